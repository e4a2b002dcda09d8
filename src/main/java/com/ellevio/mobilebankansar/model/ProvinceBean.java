package com.ellevio.mobilebankansar.model;

/**
 * A province as the server sends it (GetProvinceResponseBean, CitiesDataBean.state); nothing reads
 * its fields yet.
 */
public final class ProvinceBean {
}
