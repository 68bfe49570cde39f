/*
 * Keeps a list of integer download ids in a SharedPreferrencesObject subclass; removing one calls
 * the inherited notifyOnChange.
 */
package h.q.a.download.cache;

import com.example.sharedpreferrencescache.SharedPreferrencesObject;

import java.util.ArrayList;

public class DownloadIdCache extends SharedPreferrencesObject {
    public ArrayList<Integer> ids = new ArrayList<>();

    public void removeId(int id){
        // Boxing selects remove(Object), so removeId(0) on [5, 0] deletes the value 0, not index
        // 0; notifyOnChange runs even if the id was absent.
        ids.remove(Integer.valueOf(id));
        notifyOnChange();
    }
}
