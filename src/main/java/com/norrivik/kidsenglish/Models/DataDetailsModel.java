/*
 * Serializable holder for one list item: a display name, a second name, an image name and a
 * drawable resource id. The adapters read only the display name and the resource id. The strings
 * start empty and the id starts at 0, so a getter returns null only after a setter is given null.
 */
package com.norrivik.kidsenglish.Models;

import java.io.Serializable;

public class DataDetailsModel implements Serializable {


    private String txtName = "";
    private String txtHindiName = "";
    private String resourceImgName = "";
    /**
     * 0 means no image has been set; the dashboard adapter then clears the row's icon background.
     */
    private int resourceId = 0;

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getTxtName() {
        return txtName;
    }

    public void setTxtName(String txtName) {
        this.txtName = txtName;
    }

    public String getTxtHindiName() {
        return txtHindiName;
    }

    public void setTxtHindiName(String txtHindiName) {
        this.txtHindiName = txtHindiName;
    }

    public String getResourceImgName() {
        return resourceImgName;
    }

    public void setResourceImgName(String resourceImgName) {
        this.resourceImgName = resourceImgName;
    }
}
