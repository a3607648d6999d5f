/*
 * Holds a three-level region tree: a province holds CityBean entries, and each city holds AreaBean
 * entries. Every level implements IPickerViewData, so any level can be handed straight to a picker
 * wheel. The classes have only getters and default constructors. Their fields stay null unless
 * code that writes fields directly fills them.
 */
package com.app.huadaxia.bean.cityPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ProvinceBean implements IPickerViewData {

    private String regionCode;
    private String regionName;
    /**
     * Stays null if never filled, so callers walking the tree must guard against a null list as
     * well as an empty one.
     */
    private List<CityBean> cityList;

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return regionName;
    }


    public static class CityBean implements IPickerViewData {

        private String regionCode;
        private String regionName;
        /**
         * Like cityList one level up, this list is null unless filled, so code building the third
         * wheel must check it.
         */
        private List<AreaBean> areaList;

        public String getRegionCode() {
            return regionCode;
        }

        public String getRegionName() {
            return regionName;
        }

        public List<AreaBean> getAreaList() {
            return areaList;
        }

        @Override
        public String getPickerViewText() {
            return regionName;
        }
    }


    /**
     * The leaf level has no child list. Its only link to other data is the parentRegionCode
     * string.
     */
    public static class AreaBean implements IPickerViewData {

        private String regionCode;
        private String regionName;
        private String parentRegionCode;

        public String getRegionCode() {
            return regionCode;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getParentRegionCode() {
            return parentRegionCode;
        }

        @Override
        public String getPickerViewText() {
            return regionName;
        }

    }

}
