// Stands in for the laser-native-editor's Editor: a rich-text field that loads and returns HTML and applies the toolbar's styles to the selected text (images are not supported).
package com.github.irshulx;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.github.irshulx.models.EditorTextStyle;

/**
 * An EditText holding spans, where the library's Editor is a layout of separate text, list and
 * image blocks.
 */
public class Editor extends AppCompatEditText {
    private static final int INDENT_PX = 40;

    public Editor(Context context) {
        super(context);
    }

    public Editor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void render() {
        if (getText() == null) {
            setText("");
        }
    }

    public void render(String html) {
        setText(Html.fromHtml(html));
    }

    /**
     * The markup comes from Android's Html.toHtml, so its tags follow the platform's output, not
     * the library's own serializer.
     */
    public String getContentAsHTML() {
        return Html.toHtml(getEditableText());
    }

    public void clearAllContents() {
        setText("");
    }

    public void updateTextStyle(EditorTextStyle style) {
        Editable text = getEditableText();
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start < 0) {
            return;
        }
        int lineStart = text.toString().lastIndexOf('\n', start - 1) + 1;
        int lineEnd = text.toString().indexOf('\n', end);
        lineEnd = lineEnd < 0 ? text.length() : lineEnd + 1;
        switch (style) {
            case BOLD:
                text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case ITALIC:
                text.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case H1:
            case H2:
            case H3:
                float size = style == EditorTextStyle.H1 ? 2f : style == EditorTextStyle.H2 ? 1.5f : 1.17f;
                text.setSpan(new RelativeSizeSpan(size), lineStart, lineEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                text.setSpan(new StyleSpan(Typeface.BOLD), lineStart, lineEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case BLOCKQUOTE:
                text.setSpan(new QuoteSpan(), lineStart, lineEnd, Spanned.SPAN_PARAGRAPH);
                break;
            case INDENT:
                text.setSpan(new LeadingMarginSpan.Standard(INDENT_PX), lineStart, lineEnd, Spanned.SPAN_PARAGRAPH);
                break;
            case OUTDENT:
                LeadingMarginSpan.Standard[] margins = text.getSpans(lineStart, lineEnd, LeadingMarginSpan.Standard.class);
                if (margins.length > 0) {
                    text.removeSpan(margins[margins.length - 1]);
                }
                break;
        }
    }

    public void updateTextColor(String color) {
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start >= 0 && start < end) {
            getEditableText().setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Inserts only a text marker at the cursor, not a list block, so later lines get no numbers or
     * bullets of their own.
     */
    public void insertList(boolean isOrdered) {
        insertLine(isOrdered ? "1. " : "\u2022 ");
    }

    public void insertDivider() {
        insertLine("\u2014\u2014\u2014\u2014\u2014\u2014\n");
    }

    /**
     * Does nothing here, while the library's editor opens a picker to insert an image.
     */
    public void openImagePicker() {
    }

    public void insertLink() {
        EditText input = new EditText(getContext());
        input.setHint("https://");
        new AlertDialog.Builder(getContext())
                .setTitle("Insert link")
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String url = input.getText().toString();
                    if (url.isEmpty()) {
                        return;
                    }
                    int at = Math.max(0, getSelectionStart());
                    getEditableText().insert(at, url);
                    getEditableText().setSpan(new URLSpan(url), at, at + url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void insertLine(String prefix) {
        Editable text = getEditableText();
        int at = Math.max(0, getSelectionStart());
        if (at > 0 && text.charAt(at - 1) != '\n') {
            prefix = "\n" + prefix;
        }
        text.insert(at, prefix);
    }
}
