// Stands in for Matisse's picker screen: it lets the user pick images from the system picker, keeps at most SelectionSpec.maxSelectable of them and returns their Uris under "extra_result_selection".
package com.zhihu.matisse.ui;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;

public class MatisseActivity extends AppCompatActivity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    private static final int PICK_IMAGES = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
            startActivityForResult(pick, PICK_IMAGES);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> selected = new ArrayList<>();
        if (requestCode == PICK_IMAGES && resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    selected.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                selected.add(data.getData());
            }
        }
        // Extra picks are dropped from the end, where Matisse's own grid stops selection at the
        // limit; a limit below one still keeps one.
        int max = Math.max(1, SelectionSpec.getInstance().maxSelectable);
        while (selected.size() > max) {
            selected.remove(selected.size() - 1);
        }
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            // No file path list is returned alongside the Uris, unlike Matisse.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selected));
        }
        finish();
    }
}
