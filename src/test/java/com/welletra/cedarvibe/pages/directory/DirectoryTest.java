/*
 * Builds professionals whose profiles carry a job title and a URL-encoded description, then drives
 * the directory tab, its search, a title's member list and a member's page. Search text typed on
 * the tab narrows the title rows and travels to the title screen as ARG_QUERY, which filters that
 * title's members. The member page is checked for the decoded description and for its phone and
 * e-mail actions.
 */
package com.welletra.cedarvibe.pages.directory;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.buyandsell.AdScreens;
import com.welletra.cedarvibe.pages.buyandsell.BuySellFragment;
import com.welletra.cedarvibe.pages.directory.members.member.MemberActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The directory's job titles counted from members' profiles, a title's members, a member's page. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest extends AdScreens {

    /** A member as sign-up leaves one: the profile list holds the job title and its URL-encoded description. */
    static JsonObject professional(String user, String first, String last, String job, String html) throws Exception {
        JsonObject m = member(user, first, last);
        JsonArray profile = new JsonArray();
        // Three items in a fixed order, each public: the title in capitals as given, the
        // description URL-encoded as sign-up stores it, and the mobile copied from the member
        // record.
        for (String[] tv : new String[][]{{"JOBTITLE", job}, {"JOB_DESCRIPTION", URLEncoder.encode(html, "UTF-8")}, {"MOBILE", m.get("Mobile").getAsString()}}) {
            JsonObject item = new JsonObject();
            item.addProperty("Tag", tv[0]);
            item.addProperty("Value", tv[1]);
            item.addProperty("IsPrivate", false);
            profile.add(item);
        }
        m.add("Profile", profile);
        return m;
    }

    @Test
    public void theDirectoryCountsJobTitlesListsTheirMembersAndOpensAMember() throws Exception {
        JsonObject karim = professional("karim", "Karim", "Nassar", "ENGINEER", "<p>Bridges &amp; roads</p>");
        professional("lina", "Lina", "Frem", "ENGINEER", "<p>Software</p>");
        professional("omar", "Omar", "Zein", "DESIGNER", "<p>Logos</p>");
        signIn(member("visitor", "Vera", "Matar"));

        MainActivity main = start(MainActivity.class);
        BuySellFragment directory = tab(main, R.id.action_directory, "TAG_DIRECTORY");
        // The title stored as ENGINEER is shown title-cased; the assertion message prints every
        // row when row 1 does not start with it.
        await(() -> directory.categoriesRecycleView != null && rows(directory.categoriesRecycleView).size() == 4);
        assertTrue(rows(directory.categoriesRecycleView).toString(), rows(directory.categoriesRecycleView).get(1).startsWith("Engineer"));

        await(() -> directory.searchView != null);
        directory.searchView.setQuery("engin", true);
        // "engin" matches only the engineer title, and that row carries the count 2 for Karim and
        // Lina.
        await(() -> rows(directory.categoriesRecycleView).size() == 1);
        TextView count = directory.getView().findViewById(R.id.directory_count);
        assertEquals("1 results shown", count.getText().toString());
        assertTrue(rows(directory.categoriesRecycleView).get(0).contains("2"));

        directory.searchView.setQuery("nobody-here", true);
        await(() -> rows(directory.categoriesRecycleView).isEmpty());
        assertEquals("0 results shown", count.getText().toString());

        // A member's name also finds that member's title, so "karim" leaves just the Engineer row.
        directory.searchView.setQuery("karim", true);
        await(() -> rows(directory.categoriesRecycleView).size() == 1);
        rowWith(directory.categoriesRecycleView, "Engineer").performClick();
        Intent open = next(main, DirectoryActivity.class);
        // The search text rides along with the tap, so the title screen lists only Karim and not
        // Lina.
        assertEquals("karim", open.getStringExtra(DirectoryActivity.ARG_QUERY));
        DirectoryActivity titles = start(open);
        RecyclerView members = titles.findViewById(R.id.directoy_member_list);
        await(() -> rows(members).size() == 1);
        rowWith(members, "Karim Nassar").performClick();

        MemberActivity page = start(next(titles, MemberActivity.class));
        await(() -> ((TextView) page.findViewById(R.id.memberDetails_name)).getText().length() > 0);
        assertEquals("Karim Nassar", ((TextView) page.findViewById(R.id.memberDetails_name)).getText().toString());
        assertEquals("Engineer", ((TextView) page.findViewById(R.id.memberDetails_engineer)).getText().toString());
        assertEquals(karim.get("EPIN").getAsString(), ((TextView) page.findViewById(R.id.memberDetails_epin)).getText().toString());
        // The WebView gets the description decoded from its URL encoding, with the HTML entity
        // left as written.
        assertEquals("<p>Bridges &amp; roads</p>", shadowOf((android.webkit.WebView) page.findViewById(R.id.memberDetails_description)).getLastLoadDataWithBaseURL().data);
        // INVISIBLE, not GONE: the store button is hidden but still takes its place in the layout.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.memberDetails_viewStore).getVisibility());
        page.findViewById(R.id.memberDetails_phone).performClick();
        assertEquals("tel:" + karim.get("Mobile").getAsString(), shadowOf(page).getNextStartedActivity().getDataString());
        page.findViewById(R.id.memberDetails_email).performClick();
        // The e-mail action is wrapped in a chooser, so the mailto intent is read from
        // EXTRA_INTENT, unlike the direct tel intent above.
        assertEquals("mailto:" + karim.get("Email").getAsString(), ((Intent) shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }
}
