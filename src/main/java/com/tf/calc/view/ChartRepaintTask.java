/*
 * Runnable that, when run, fetches a target plus start and end values through
 * RowColToolTipHandler's static accessors and draws a resize line on that target.
 */
package com.tf.calc.view;

class ChartRepaintTask implements Runnable {
  private final RowColToolTipHandler target;

  ChartRepaintTask(RowColToolTipHandler target) {
    this.target = target;
  }

  /**
   * @see java.lang.Runnable#run()
   */
  public void run() {
    // A ChartEditor target updates its own line; any other non-null target is cast to
    // RowResizeView, and a null target does nothing.
    if (RowColToolTipHandler.getTargetOf(target) instanceof ChartEditor) {
      ((ChartEditor) RowColToolTipHandler.getTargetOf(target)).updateResizeLine(RowColToolTipHandler.getStartValue(target), RowColToolTipHandler.getEndValue(target));
    } else if (RowColToolTipHandler.getTargetOf(target) != null) {
      ((RowResizeView) RowColToolTipHandler.getTargetOf(target)).drawResizeLine(RowColToolTipHandler.getStartValue(target),
          RowColToolTipHandler.getEndValue(target));
      RowColToolTipHandler.getTipComponent(target).repaint();
    }
  }
}
