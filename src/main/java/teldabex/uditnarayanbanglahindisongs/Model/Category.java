package teldabex.uditnarayanbanglahindisongs.Model;

/**
 * One video category: the name its row shows and the id passed on to VideoItemActivity.
 */
public class Category {
    private final String name;
    private final int id;

    public Category(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
