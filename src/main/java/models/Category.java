/*
 * Holds one category as five final fields, all set once by the constructor, so a Category never
 * changes after it is built.
 */
package models;

/** A row of the categories table and its number of wallpapers. */
public final class Category {
    public final String id;
    public final String name;
    public final String image;
    public final String description;
    public final int count;

    public Category(String id, String name, String image, String description, int count) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.description = description;
        this.count = count;
    }
}
