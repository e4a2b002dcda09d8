/*
 * Holds one ProvinceBean together with a list of CityBean; the class itself never assigns either
 * field.
 */
package com.ellevio.mobilebankansar.model;

import java.util.List;

public class CitiesDataBean {
    private ProvinceBean state;
    private List<CityBean> cities;

    public List<CityBean> getCities() {
        return cities;
    }

    public ProvinceBean getState() {
        return state;
    }
}
