package com.ellevio.mobilebankansar.model;

/**
 * A city as the server sends it (GetAllCityResponseBean, CitiesDataBean); nothing reads its fields
 * yet.
 */
public final class CityBean {
}
