/*
 * Plain row holder for the songs table, with every value kept as a String, id included; fields are
 * package-private, so other classes in ringtone.sqLite can read and set them directly.
 */
package ringtone.sqLite;

public class Songs {
    /**
     * Has a setter but no getter, unlike showName, which has a getter but no setter.
     */
    String id;
    String name;
    String category;
    String favourite;
    String showName;

    public Songs() {
    }

    public Songs(String name, String category, String favourite, String showName) {
        this.name = name;
        this.category = category;
        this.favourite = favourite;
        this.showName = showName;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getFavourite() {
        return favourite;
    }

    public String getShowName() {
        return showName;
    }

    public void setID(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }
}
