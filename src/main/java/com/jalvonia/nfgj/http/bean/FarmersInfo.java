/*
 * Plain holder for one farmer's share of a plot: a nullable area, a name, and int plot and user
 * ids.
 */
package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;

public class FarmersInfo implements Serializable {

    private Double area;
    private String farmerName;
    private int plotsId;
    private int userId;

    public Double getArea() {
        return area;
    }

    public String getFarmerName() {
        return farmerName;
    }

    /**
     * Boxes the primitive, so this never returns null; an unset id reads 0.
     */
    public Integer getPlotsId() {
        return plotsId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
    public void setPlotsId(Integer plotsId) {
        this.plotsId = plotsId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
