/*
 * A panel that asks its tooltip handler to hide after each paint while its repaint-pending flag is
 * set.
 */
package com.tf.calc.view;

import java.awt.Graphics;

import javax.swing.JPanel;

public class PaintablePanel extends JPanel implements com.tf.cvcalc.base.format.RepaintAware {
    private boolean repaintPending;
    private RowColToolTipHandler drawer;
    
    public PaintablePanel(RowColToolTipHandler drawer) {
        this.drawer = drawer;
    }
    
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        
        // The flag is not cleared here, so every paint calls hideLater until
        // setRepaintPending(false) is called.
        if(repaintPending){
            drawer.hideLater();
        }        
    }
    
    public boolean getRepaintPending() {
        return repaintPending;
    }

    public void setRepaintPending(boolean repaintPending) {
        this.repaintPending = repaintPending;
    }
}
