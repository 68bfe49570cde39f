// Stands in for the laser-native-editor's EditorTextStyle: the styles a toolbar button can apply.
package com.github.irshulx.models;

public enum EditorTextStyle {
    H1, H2, H3, BOLD, ITALIC, INDENT, OUTDENT, BLOCKQUOTE
}
