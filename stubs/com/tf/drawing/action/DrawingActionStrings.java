package com.tf.drawing.action;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The labels of the drawing commands.
 */
public class DrawingActionStrings {
    private static final String[] LABELS = {"GROUPING", "Grouping", "ORDER", "Order", "EDITTEXT", "Edit Text",
            "EXITEDITTEXT", "Exit Edit Text", "ADDTEXT", "Add Text", "GROUP", "Group", "UNGROUP", "Ungroup",
            "BRINGTOFRONT", "Bring to Front", "SENDTOBACK", "Send to Back", "BRINGFORWARD", "Bring Forward",
            "SENDBACKWARD", "Send Backward", "SETAUTOSHAPEDEFAULTS", "Set AutoShape Defaults", "FORMATOBJECT",
            "Format Object...", "FORMATPICTURE", "Format Picture...", "FORMATAUTOSHAPE", "Format AutoShape...",
            "FORMATTEXTBOX", "Format Text Box...", "FORMATWORDART", "Format WordArt...", "FILLCOLOR", "Fill Color",
            "FONTCOLOR", "Font Color", "ChartEditAction", "Edit Chart", "CUT", "Cut", "COPY", "Copy", "PASTE", "Paste",
            "DELETE", "Delete"};

    public static String getString(String key) {
        for (int i = 0; i < LABELS.length; i += 2)
            if (LABELS[i].equals(key))
                return LABELS[i + 1];
        return key;
    }

    /** The format command of the selection: pictures, text boxes, WordArt, AutoShapes, objects. */
    public static String getFormatActionKey(com.tf.drawing.ShapeList selection) {
        String type = selection.size() == 1 ? selection.get(0).getType() : "";
        return type.equals("picture") ? "FORMATPICTURE" : type.equals("textbox") ? "FORMATTEXTBOX"
                : type.equals("wordart") ? "FORMATWORDART" : selection.size() == 1 && !type.equals("object") ? "FORMATAUTOSHAPE" : "FORMATOBJECT";
    }
}
