/*
 * Category entry with id, name and thumbnail, plus an isChoice flag for selection state.
 */
package com.welvozo.dq.bean;

public class MissionCategoryBean {
    private String id;
    private String name;
    private String thumb_image;
    /**
     * Starts false, and setChoice is the only way code here changes it. Nothing in the class
     * clears other entries, so keeping a single choice is up to the caller.
     */
    private boolean isChoice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        this.isChoice = choice;
    }
}
