/*
 * Room row type. Its fields are private, so Room reads and writes them through the getters and
 * setters.
 */
package com.prisanex.five.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A wallpaper or avatar as the data host lists it; vtbType tells which of the two lists it came
 * from.
 */
@Entity
public class WallpaperEntity {
    @PrimaryKey
    private int id;
    private String title;
    /**
     * The column that queryClasses lists distinctly and that search matches.
     */
    private String classes;
    private String url;
    /**
     * The column that queryTypeAll and queryClasses filter on.
     */
    private String vtbType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVtbType() {
        return vtbType;
    }

    public void setVtbType(String vtbType) {
        this.vtbType = vtbType;
    }
}
