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
    // A null target does nothing. Any target that is not a ChartEditor must be a RowResizeView,
    // and only that branch repaints the tooltip.
    if (RowColToolTipHandler.targetOf(target) instanceof ChartEditor) {
      ((ChartEditor) RowColToolTipHandler.targetOf(target)).updateResizeLine(RowColToolTipHandler.startOf(target), RowColToolTipHandler.endOf(target));
    } else if (RowColToolTipHandler.targetOf(target) != null) {
      ((RowResizeView) RowColToolTipHandler.targetOf(target)).drawResizeLine(RowColToolTipHandler.startOf(target),
          RowColToolTipHandler.endOf(target));
      RowColToolTipHandler.tipOf(target).repaint();
    }
  }
}
