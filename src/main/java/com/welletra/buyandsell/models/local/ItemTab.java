/*
 * Serializable tab model with an id, a title, selection and deal flags, and a map of string pairs
 * added through putBody.
 */
package com.welletra.buyandsell.models.local;

import java.io.Serializable;
import java.util.HashMap;

public class ItemTab implements Serializable {
    public HashMap<String, String> map = new HashMap<>();
    public String keyId;
    public String getDataUrl;
    public String id;
    public String title;
    public boolean isDeal = false;
    public boolean isSelected = false;
    
    public String getId() {
        return id;
    }
    
    public String getTitle() {
        return title;
    }
    
  
    public boolean isDeal() {
        return isDeal;
    }
    
    /**
     * Adds to map; a repeated key replaces its earlier value, so the map holds one value per key.
     */
    public void putBody(String key, String value) {
        map.put(key, value);
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
}
