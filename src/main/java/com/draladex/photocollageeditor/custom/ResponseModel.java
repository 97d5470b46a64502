/*
 * Wraps a PromotionModel, which in turn holds a list of CrossAppsModel entries. The outer toString
 * nests the inner one, and the inner one nests each entry's toString, so printing a ResponseModel
 * shows the whole tree.
 */
package com.draladex.photocollageeditor.custom;

import java.util.List;

public class ResponseModel {

    /**
     * Stays null until setCrossPromotion is called, so its getter can return null.
     */
    private PromotionModel CrossPromotion;

    @Override
    public String toString() {
        return "ResponseModel{" +
                "CrossPromotion=" + CrossPromotion +
                '}';
    }

    public static class PromotionModel{

        private List<CrossAppsModel> CrossApps;

        @Override
        public String toString() {
            return "ResponseModel{" +
                    "CrossApps=" + CrossApps +
                    '}';
        }

        /**
         * Returns null until setCrossApps is called, because the list has no initial value.
         */
        public List<CrossAppsModel> getCrossApps() {
            return CrossApps;
        }

        public void setCrossApps(List<CrossAppsModel> crossApps) {
            CrossApps = crossApps;
        }
    }

    public PromotionModel getCrossPromotion() {
        return CrossPromotion;
    }

    public void setCrossPromotion(PromotionModel crossPromotion) {
        CrossPromotion = crossPromotion;
    }
}
