/*
 * A full-screen rich-text editor started for a result. It takes an optional title and HTML through
 * intent extras, lets the user format the content with toolbar buttons, and hands the edited HTML
 * back. onCreate does all the wiring: it sets the toolbar title, renders the incoming HTML into
 * the Editor, attaches one click listener per formatting button, and attaches the submit button.
 * Each listener looks the Editor up again by id instead of holding a reference. Leaving by any way
 * other than the submit button sets no result, so the caller receives RESULT_CANCELED and no data.
 */
package com.welletra.components;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welletra.formbuilder.R;
import com.github.irshulx.Editor;

import com.github.irshulx.models.EditorTextStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebInputActivity extends AppCompatActivity {
    /**
     * Empty holder type with one shared static instance; it carries no state.
     */
    public static final Companion Companion = new Companion();
    /**
     * Keys for the extras. onCreate and the submit button use the same literal strings, so these
     * constants and those literals must change together.
     */
    @NotNull
    public static final String PARAM_HTML = "PARAM_HTML";
    @NotNull
    public static final String PARAM_TITLE = "PARAM_TITLE";
    /**
     * Not read inside this activity.
     */
    public static final int REQUEST_CODE = 903;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_web_input);
        // A missing title extra leaves the toolbar text defined by the layout.
        String title = this.getIntent().getStringExtra("PARAM_TITLE");
        if (title != null) {
            ((TextView)this.findViewById(R.id.titleToolbar)).setText(title);
        }

        // render(String) is called only when the HTML extra is present.
        String param = this.getIntent().getStringExtra("PARAM_HTML");
        if (param != null) {
            ((Editor)this.findViewById(R.id.editor)).render(param);
        }

        // The heading, bold, italic, indent, outdent and blockquote buttons each pass one
        // EditorTextStyle to updateTextStyle; the Editor decides which text the style applies to.
        this.findViewById(R.id.action_h1).setOnClickListener(new View.OnClickListener() {
            public void onClick(@Nullable View it) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).updateTextStyle(EditorTextStyle.H1);
            }
        });
        this.findViewById(R.id.action_h2).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).updateTextStyle(EditorTextStyle.H2);
            }
        });
        this.findViewById(R.id.action_h3).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).updateTextStyle(EditorTextStyle.H3);
            }
        });
        this.findViewById(R.id.action_bold).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).updateTextStyle(EditorTextStyle.BOLD);
            }
        });
        this.findViewById(R.id.action_Italic).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).updateTextStyle(EditorTextStyle.ITALIC);
            }
        });
        this.findViewById(R.id.action_indent).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).updateTextStyle(EditorTextStyle.INDENT);
            }
        });
        this.findViewById(R.id.action_outdent).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).updateTextStyle(EditorTextStyle.OUTDENT);
            }
        });
        // The bulleted button passes false to insertList, and the numbered button below passes
        // true.
        this.findViewById(R.id.action_bulleted).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).insertList(false);
            }
        });
        // Always applies the same fixed colour string; no colour picker is offered.
        this.findViewById(R.id.action_color).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).updateTextColor("#FF3333");
            }
        });
        this.findViewById(R.id.action_unordered_numbered).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).insertList(true);
            }
        });
        this.findViewById(R.id.action_hr).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).insertDivider();
            }
        });
        // Image and link insertion are handed to the Editor's own methods.
        this.findViewById(R.id.action_insert_image).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).openImagePicker();
            }
        });
        this.findViewById(R.id.action_insert_link).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).insertLink();
            }
        });
        // Clears all editor content in one step, without asking for confirmation.
        this.findViewById(R.id.action_erase).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).clearAllContents();
            }
        });
        this.findViewById(R.id.action_blockquote).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                ((Editor)WebInputActivity.this.findViewById(R.id.editor)).updateTextStyle(EditorTextStyle.BLOCKQUOTE);
            }
        });
        // Converts the editor content to HTML, sets it as an OK result and finishes. setResult has
        // to come before finish() for the caller to receive the data.
        this.findViewById(R.id.btnRender).setOnClickListener(new View.OnClickListener() {
            public void onClick(@NotNull View v) {
                Activity activity = WebInputActivity.this;
                Intent intent = new Intent();
                Editor editor = (Editor)WebInputActivity.this.findViewById(R.id.editor);
                intent.putExtra("PARAM_HTML", editor.getContentAsHTML());
                // The HTML travels under the PARAM_HTML key.
                activity.setResult(Activity.RESULT_OK, intent);
                WebInputActivity.this.finish();
            }
        });
        ((Editor)this.findViewById(R.id.editor)).render();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
