/*
 * Refreshes a workbook's links: it resets the link manager, asks the user about external
 * workbooks, then updates links while editing is blocked. It reports errors and links that could
 * not be updated, and finally turns automatic update off.
 */
package com.tf.calc.view;

import javax.swing.JOptionPane;

import com.tf.calc.doc.CalcBook;
import com.tf.calc.doc.exception.ErrorInfo;
import com.tf.calc.doc.formula.calculation.LinkManager;
import com.tf.calc.view.util.Messages;
import com.tf.cvcalc.base.CalcPropertyChangeEvent;
import com.tf.cvcalc.doc.LinkOptions;

/**
 * 링크를 업데이트하는 일을 수행한다.
 */
class LinkUpdateTask implements Runnable {
	
	private final CalcSheetView view;
	

	LinkUpdateTask(CalcSheetView view) {
		this.view = view;
	}
	
	public void run() {
		CalcBook workBook = (CalcBook)view.getBookDocument();
		
		if (workBook != null) {
			LinkManager linkManager = workBook.getLinkManager();
			linkManager.reset();
			boolean isExternalWorkbooks = linkManager.hasExternalWorkbooks();
			if (isExternalWorkbooks) {
				workBook.setHasExternalLinks(true);
				
				// Automatic update is turned on only for a Yes answer, and it is turned off again
				// at the end of run.
				int answer = Messages.confirm("ID_MSG_CONTAINS_OTHER_DATA_LINK",
									JOptionPane.YES_NO_OPTION,
									JOptionPane.WARNING_MESSAGE);
				
				if (answer == JOptionPane.YES_OPTION) {
					LinkOptions.setAutoUpdate(true);
				}
			}
			
			boolean isUnexpected = false;
			
				view.getEditorContext().propertyChange(
						new CalcPropertyChangeEvent(this, "editBlocked",
									null, new Boolean(true)));
				
				try {
					linkManager.updateLinks();
				
				} catch (ErrorInfo fe) {
					view.repaint();
					((SheetView)view.getActiveView()).showError(fe);
					isUnexpected = true;
					
				} finally {
					// The finally unblocks editing even when updateLinks throws.
					view.getEditorContext().propertyChange(
							new CalcPropertyChangeEvent(this, "editBlocked",
										null, new Boolean(false)));
				}
				
				// On an error the view was already repainted before the error was shown, so it is
				// repainted here only on success.
				if (!isUnexpected) {
					view.repaint();
				}
				// 갱신되지 않은 외부 링크가 있으면 알린다.
				if (isExternalWorkbooks && !workBook.isLinksUpdated() && view.getCalcWindow() != null) {
		    		Messages.show("ID_MSG_CONTAINS_CANNOT_UPDATED_LINK",
		    				JOptionPane.INFORMATION_MESSAGE);
				}
				
				LinkOptions.setAutoUpdate(false);
		}
	}
}
