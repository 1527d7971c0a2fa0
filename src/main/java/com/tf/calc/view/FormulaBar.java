/*
 * Builds the formula bar, a left-to-right row of name box, cancel, enter and insert-function
 * buttons, followed by a text field that fills the remaining width. The ribbon bar is attached,
 * shown and hidden together with the bar. The text field edits the host's input document and shows
 * it as plain text. Focusing the field starts editing the active cell, Enter stops the formula
 * editor and Escape runs the cancel action. After attachTo registers the bar with a BookWindow,
 * property events enable enter and cancel only while the active window's input mode is nonzero.
 * initTextField must run in the constructor, because getPreferredSize, getTextField, hasEditFocus
 * and select all read textField.
 */
package com.tf.calc.view;

import com.tf.common.control.laf.TFTheme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import com.tf.calc.doc.CellPropertyMgr;
import com.tf.calc.view.action.FormulaCancelAction;
import com.tf.calc.view.action.FormulaEnterAction;
import com.tf.calc.view.action.InsertFunctionAction;
import com.tf.calc.view.ui.FormulaBarIcons;
import com.tf.calc.view.ui.NameBox;
import com.tf.cvcalc.view.BookWindow;
import com.tf.cvcalc.view.WindowManager;

public class FormulaBar extends JComponent implements com.tf.cvcalc.base.CalcPropertyListener,
        com.tf.cvcalc.ctrl.AttachableComponent {

    private AbstractButton enterButton;

    private AbstractButton cancelButton;

    private AbstractButton insertFunctionButton;

    private NameBox nameBox;

    private CalcViewHost bean;

    /**
     * The shown methods never use this size themselves; it is only returned by fixedSizeOf.
     */
    private final Dimension fixedSize = new Dimension(10000, 10);

    /**
     * Created at field initialization, before the constructor body runs. initTextField later gives
     * it a BorderLayout and puts the text field inside.
     */
    private JComponent editorComponent = new WidthFillComponent(this);

    public JComponent getEditorComponent() {
        return editorComponent;
    }

    static {
        // Runs once per class load and sets the small icon on the shared action instances. The
        // constructor sets index 2 of the same icon arrays as each button's disabled icon.
        FormulaCancelAction.INSTANCE.putValue("SmallIcon",
                FormulaBarIcons.cancelIcons[0]);

        FormulaEnterAction.INSTANCE.putValue("SmallIcon",
                FormulaBarIcons.enterIcons[0]);
    }

    public FormulaBar(BookWindow window) {
        // The window's main bean must be a CalcViewHost, otherwise the cast throws. The bean
        // supplies the ribbon bar, the input document and the sheet view.
        bean = (CalcViewHost) window.getMainBean();
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        nameBox = new NameBox(window);
        cancelButton = new com.tf.common.control.ToolbarButton(
                FormulaCancelAction.INSTANCE);

        // Clearing the text leaves only the action's icon on the button.
        cancelButton.setText(null);
        cancelButton.setMnemonic(-1);
        cancelButton.setDisabledIcon(FormulaBarIcons.cancelIcons[2]);

        enterButton = new com.tf.common.control.ToolbarButton(FormulaEnterAction.INSTANCE);
        enterButton.setText(null);
        enterButton.setMnemonic(-1);
        enterButton.setDisabledIcon(FormulaBarIcons.enterIcons[2]);

        insertFunctionButton = new com.tf.common.control.ToolbarButton(
                InsertFunctionAction.INSTANCE);

        insertFunctionButton.setText(null);
        insertFunctionButton.setMnemonic(-1);
        insertFunctionButton.setIcon(FormulaBarIcons.functionIcons[0]);

        // Clicks on these buttons do not take keyboard focus, so focus stays where it was, for
        // example in the text field during an edit.
        enterButton.setRequestFocusEnabled(false);
        cancelButton.setRequestFocusEnabled(false);
        insertFunctionButton.setRequestFocusEnabled(false);

        enterButton.setMargin(new Insets(1, 1, 1, 1));
        cancelButton.setMargin(new Insets(1, 1, 1, 1));
        insertFunctionButton.setMargin(new Insets(1, 1, 1, 1));

        // Caps the name box at its minimum width so the BoxLayout gives the extra width to the
        // editor component.
        nameBox.setMaximumSize(nameBox.getMinimumSize());

        add(nameBox);
        add(cancelButton);
        add(enterButton);
        add(insertFunctionButton);
        add(editorComponent);
        // Must run after editorComponent is added and before any size query, because textField is
        // null until this call.
        initTextField();

        updateTooltips();
        setBackground(TFTheme.getPanelBackground());
        setName("FormulaBar"); //$NON-NLS-1$
    }

    private void updateTooltips() {
        nameBox.setToolTipText(CellPropertyMgr.getString("ID_TOOLTIPS_NAME_BOX")); //$NON-NLS-1$
        enterButton.setToolTipText(CellPropertyMgr
                .getString("ID_TOOLTIPS_FORMULA_ENTER")); //$NON-NLS-1$
        cancelButton
                .setToolTipText(CellPropertyMgr
                        .getString("ID_TOOLTIPS_FORMULA_CANCEL")); //$NON-NLS-1$
        insertFunctionButton.setToolTipText(CellPropertyMgr
                .getString("ID_TOOLTIPS_INSERT_FUNCTION")); //$NON-NLS-1$
    }

    public Dimension getPreferredSize() {
        // Height is the taller of the name box and the text field. The preferred width is always
        // 400.
        int height = Math.max(nameBox.getPreferredSize().height, textField.getPreferredSize().height);
        return new Dimension(400, height);
    }

    public AbstractButton getEnterButton() {
        return enterButton;
    }

    public AbstractButton getCancelButton() {
        return cancelButton;
    }

    public AbstractButton getInsertFunctionButton() {
        return insertFunctionButton;
    }

    public NameBox getNameBox() {
        return nameBox;
    }

    /**
     * The ribbon bar is shown and hidden in step with the bar.
     */
    public void setVisible(boolean bln) {
        super.setVisible(bln);
        bean.getRibbonBar().setVisible(bln);
    }

    /**
     * Adds the ribbon bar first and then this bar under the "V_BEFORE" constraint. The bar listens
     * for property events only when the container's root is a BookWindow.
     */
    public void attachTo(Container v) {
        v.add(bean.getRibbonBar());
        v.add("V_BEFORE", this);
        Component comp = SwingUtilities.getRoot(v);
        if (comp instanceof BookWindow) {
            BookWindow window = (BookWindow) comp;
            window.addListener(this);
        }
    }

    public void detachFrom(Container v) {
        v.remove(this);
        v.remove(bean.getRibbonBar());
    }

    /**
     * Fills the whole area with the panel color instead of calling the superclass paint.
     */
    protected void paintComponent(Graphics g) {
        g.setColor(TFTheme.getPanelBackground());
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // While the bar is hidden, property events are ignored and the button states are not
        // recomputed.
        if (!isVisible()) {
            return;
        }
        String name = evt.getPropertyName();
        // Property names are compared by identity, so an event must carry the same String instance
        // as the literal, such as an interned constant, for it to match.
        if (name == "inputMode") {
            updateButtonStates();

        } else if (name == "activeWindow") {
            updateButtonStates();
        }
    }

    private void updateButtonStates() {

        BookWindow window = WindowManager.getActiveWindow();
        // With no active window the mode counts as 0, so both enter and cancel are disabled.
        int inputMode = window == null ? 0
                : window.getInputMode();

        boolean modeOn = inputMode != 0;
        cancelButton.setEnabled(modeOn);
        enterButton.setEnabled(modeOn);
    }

    /** The text field of the editor component; it shares the cell editors' input document. */
    public javax.swing.text.JTextComponent getTextField() {
        return textField;
    }

    public boolean hasEditFocus() {
        return textField.isFocusOwner();
    }

    /** Puts the caret at the error position (column) of the one-line formula text. */
    public void select(int row, int col) {
        // The row argument is ignored. The column is clamped to the document length, so col 12 on
        // a 5-character text puts the caret at 5 and col -3 puts it at 0.
        textField.setCaretPosition(Math.max(0, Math.min(col, textField.getDocument().getLength())));
    }

    private javax.swing.JTextPane textField;

    /**
     * Clicking into the field starts an edit of the active cell with its own text; Enter enters
     * it, Escape cancels.
     */
    private void initTextField() {
        textField = new javax.swing.JTextPane();
        // the bar shows the shared document's text plain, without the cell's font and alignment
        textField.setEditorKit(new javax.swing.text.StyledEditorKit() {
            // Every element gets a PlainView, so the styled document renders as plain text.
            public javax.swing.text.ViewFactory getViewFactory() {
                return new javax.swing.text.ViewFactory() {
                    public javax.swing.text.View create(javax.swing.text.Element e) {
                        return new javax.swing.text.PlainView(e);
                    }
                };
            }
        });
        // Sharing the host's input document means text typed here and text typed in the cell
        // editor are the same content.
        textField.setDocument(bean.getInputDocument());
        textField.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
        editorComponent.setLayout(new java.awt.BorderLayout());
        editorComponent.add(textField);
        textField.addFocusListener(new java.awt.event.FocusAdapter() {
            // Editing starts only when a sheet view exists, its sheet is enabled, it is not
            // already editing, and CellEditActions.refuseLocked returns false.
            public void focusGained(java.awt.event.FocusEvent e) {
                CalcSheetView view = bean.getSheetView();
                if (view != null && view.isSheetEnabled() && !view.isEditing()
                        && !com.tf.calc.view.action.CellEditActions.refuseLocked(view))
                    view.beginEditing(view.getActiveSheetView(), null);
            }
        });
        javax.swing.InputMap im = textField.getInputMap();
        im.put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ENTER, 0), "formulaEnter");
        im.put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ESCAPE, 0), "formulaCancel");
        textField.getActionMap().put("formulaEnter", new javax.swing.AbstractAction() {
            // Enter stops the active formula editor only during an edit. When no edit is in
            // progress the key does nothing.
            public void actionPerformed(java.awt.event.ActionEvent e) {
                CalcSheetView view = bean.getSheetView();
                if (view != null && view.isEditing())
                    view.getActiveSheetView().getFormulaEditor().stopEditing();
            }
        });
        textField.getActionMap().put("formulaCancel", FormulaCancelAction.INSTANCE);
    }

    /**
     * Setting a null action makes Swing detach the button from the shared static action instance.
     */
    public void dispose() {
        nameBox.setAction(null);
        remove(nameBox);
        enterButton.setAction(null);
        cancelButton.setAction(null);
    }

    static NameBox nameBoxOf(FormulaBar formulaBar) {
        return formulaBar.nameBox;
    }

    static Dimension fixedSizeOf(FormulaBar formulaBar) {
        return formulaBar.fixedSize;
    }
}
