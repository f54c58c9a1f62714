/*
 * Exercises SongHelper on an empty database per test: row ids, the seeded catalogue, lookups by
 * category and show name, and favourite marks stored as the strings 0 and 1.
 */
package ringtone.sqLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SongHelperTest {
    private final SongHelper songs = new SongHelper(RuntimeEnvironment.getApplication());

    @Test
    public void insertReturnsTheNewRowIdAndInsertSongsAddsTheCatalogue() {
        // Ids start at 1 in an empty table; 75 is these two plus the 73 seeded rows.
        assertEquals(1, songs.insertData(new Songs("a", "1", "0", "A")));
        assertEquals(2, songs.insertData(new Songs("b", "2", "0", "B")));
        songs.insertSongs();
        assertEquals(75, songs.getAllSongs().size());
    }

    @Test
    public void queriesByCategoryAndShowName() {
        songs.insertSongs();
        List<String> names = songs.getNameByCat("2");
        List<String> showNames = songs.getShowNameByCat("2");
        // Category 2 holds 36 rows; index 1 pairing tiptip with Tip Tip shows both lists share row
        // order.
        assertEquals(36, names.size());
        assertEquals(names.size(), showNames.size());
        assertEquals("tiptip", names.get(1));
        assertEquals("Tip Tip", showNames.get(1));
        // An unknown category gives an empty list, while an unknown show name below gives null.
        assertEquals(Collections.emptyList(), songs.getNameByCat("0"));

        assertEquals("silk", songs.getNameByShowName("Silk"));
        assertNull(songs.getNameByShowName("Nothing"));

        Songs first = songs.getAllSongs().get(0);
        assertEquals(Arrays.asList("marimba", "1", "0"),
                Arrays.asList(first.getName(), first.getCategory(), first.getFavourite()));
    }

    @Test
    public void favouritesFollowEveryRowOfAShowName() {
        songs.insertSongs();
        // Two rows share the show name Sencha, and both get marked.
        songs.addFavourites("Sencha");
        assertEquals(Arrays.asList("sencha", "sencha"), songs.getNameByFavourites("1"));
        assertEquals(Arrays.asList("Sencha", "Sencha"), songs.getShowNameByFavourites("1"));
        assertEquals("1", songs.getFavByName("sencha"));
        assertEquals("1", songs.getFavByShowName("Sencha"));
        // Rows with other show names stay 0.
        assertEquals("0", songs.getFavByShowName("Silk"));

        songs.removeFavourites("Sencha");
        assertEquals(Collections.emptyList(), songs.getNameByFavourites("1"));
        assertEquals("0", songs.getFavByName("sencha"));

        // An unknown name gives null, not 0.
        assertNull(songs.getFavByName("nothing"));
        assertNull(songs.getFavByShowName("Nothing"));
    }
}
