// Stand-in for the AR module's marker model (com.alrador.armodule.Models), written for this build.
// A plain stand-in (the AR camera screen cannot run here): a point of interest as the activity
// fills it in. The stand-in AugmentedRealityActivity lists markers by title (empty until set) and
// opens a marker's detail with its id and url; the other fields are kept and not shown.
package com.alrador.armodule.Models;

public class ARMarker {
    private String id;
    private String title = "";
    private String url;
    private String description;
    private double lat;
    private double lng;
    private String image;
    private String icon;
    private int iconNormal;
    private int iconSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconNormal(int iconNormal) {
        this.iconNormal = iconNormal;
    }

    public void setIconSelected(int iconSelected) {
        this.iconSelected = iconSelected;
    }
}
