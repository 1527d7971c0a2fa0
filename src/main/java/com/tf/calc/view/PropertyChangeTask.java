package com.tf.calc.view;

import java.beans.PropertyChangeEvent;

import javax.swing.SwingUtilities;

import com.tf.calc.doc.SheetChange;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.doc.CalcBook;
import com.tf.calc.doc.exception.ErrorInfo;
import com.tf.calc.doc.formula.calculation.LinkManager;

/**
 * 문서의 프로퍼티가 변경되었을 때, 그 이벤트를 처리해 주는 클래스이다.
 * 
 */
class PropertyChangeTask implements Runnable {
    
    private final PropertyChangeEvent event;
    
    private final CalcSheetView view;
    
    /**
     * 생성자
     * 
     * @param view 화면
     * @param event 프로퍼티 변화 이벤트
     */
    PropertyChangeTask(CalcSheetView view, PropertyChangeEvent event){
        this.view = view;
        this.event = event;
    }
    
    public void run() {
        try {
            
            // The event source must be a SheetDocument and its new value a SheetChange, or the
            // casts throw.
            final CalcSheet source = (CalcSheet) event.getSource();
            final SheetChange data = (SheetChange) event.getNewValue();
            
            try {
                // 변경 내용에 따라 링크를 갱신한다.
                final LinkContext context = new LinkContext(source);
                final LinkManager linkManager = ((CalcBook) view.getBookDocument()).getLinkManager();
                
                // begin, update and end bracket one change. If update throws ErrorInfo, end is still
                // called, but the context is never given to the link tracker.
                linkManager.begin(context);
                
                try {
                    linkManager.update(data.getChangeType(), source, 
                            data.getRow(), data.getColumn());
                } finally {
                    linkManager.end(context);
                }
    
                view.getLinkTracker().add(context);
                
                view.getLinkTracker().flush();
                
            } catch (ErrorInfo e) {
                // The error is shown later on the event dispatch thread rather than on the thread
                // running this task.
                SwingUtilities.invokeLater(new Runnable() {
            	    public void run() {
            	        ((SheetView) view.getActiveView()).showError(e);
            	    }});
            }
            
            // The repaint is queued whether or not an error occurred. Since invokeLater keeps
            // order, it runs after any error display.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    view.repaint();
                }
            });
            
        } finally {
            SwingUtilities.invokeLater(new EditBlockedNotifier2(this));
        }
    }

    static CalcSheetView getView(PropertyChangeTask task) {
        return task.view;
    }
}
