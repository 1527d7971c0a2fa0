package com.tf.calc.view;

import com.tf.calc.editor.CalcApplet;
import com.tf.common.control.impl.AppletFileDialogFactory;
import com.tf.common.manager.AppletManager;
import com.tf.io.XFUtil;
import com.tf.io.XFile;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.util.Vector;

/**
 * New file saver,used BookViewHost
 * 
 */
public class BookFileSaver extends com.tf.cvcalc.view.BookFileTask {

	public BookFileSaver(com.tf.cvcalc.view.BookViewHost bookView, com.tf.cvcalc.doc.filter.FilterHandler filterHandler, com.tf.cvcalc.doc.filter.FilterOption option,
			boolean isFileOperation) {
		super(bookView, filterHandler, option, isFileOperation);
	}

	public void run() {
		// applet 환경에서는 시스템 비지 커서를 썬 플러그인 커서로 교체한다.
		boolean bChangeCursor = this.filter instanceof com.tf.cvcalc.doc.filter.AppletFilterHandler 
				& com.tf.cvcalc.doc.util.PathUtil.isWebPath(fileInfo.getPath());
		Window browserWindow = null;
		if (bChangeCursor) {
			//applet의 앱 프레임을 가져온다.
			browserWindow = AppletFileDialogFactory.changeBusyCursor((Component) host);
		}
		
		try {
			super.run();
		} finally {
			// applet 환경에서는 시스템 비지 커서를 썬 플러그인 커서로 교체한다.
			if(browserWindow != null) {
				AppletFileDialogFactory.restoreBusyCursor(browserWindow);
			}
		}
		
		// Locking on the class stops post-load cleanup from running in two savers at once. A
		// loaded .cbf file is deleted and references are cleaned up before the loading event
		// fires.
		synchronized (BookFileSaver.class) {
			if (this.filter instanceof com.tf.cvcalc.doc.filter.LoadFilterHandler) {
				if (fileInfo.getPath().endsWith(".cbf")) {
					// 남아있는 사용하지 않는 파일들을 삭제합니다.
					releaseFile(fileInfo.getFile());
					CbfFileManager.cleanup();
				}

				if (notifyLoad) {
					com.tf.cvcalc.base.CalcEvent calcEvent = new com.tf.cvcalc.base.CalcEvent(this, "loading", null, null);
					host.propertyChange(calcEvent);
				}
			}
		}
	}

	protected void handleSave(com.tf.cvcalc.view.ui.TaskEvent event, boolean bNeedBinding, boolean bFailed) {
		// Acts only after a successful save with a host. Returning when there is no book view also
		// skips super.handleSave.
		if (!bFailed && host != null) {
			String strNewPath = fileInfo.getPath();
			
			com.tf.cvcalc.view.BookView bookView = host.getBookView();
			com.tf.cvcalc.doc.BookProperties properties = null;
			
			if (bookView != null) {
				properties = bookView.getProperties();
			} else {
				return;
			}
			
			String strOriginPath = properties.getString("String Path", "");
			boolean bCBF = strNewPath.endsWith(".cbf");
			
			//Save As 이면서 other format 으로 저장 중에만 임시 파일을 지우면서
			//CBF pathe를 덮어씌운다.
			if (!strOriginPath.equals(strNewPath) && !bCBF) {
				// With binding, the CBF is restored to a temp file unless the document is
				// read-only. The temporary user file is then deleted, and applet hosts refresh
				// their context info.
				if (bNeedBinding) {
					try {
						if (!properties.getBoolean("boolean ReadOnly", false)) {
							// CBF파일을 임시파일로 복원
							XFUtil.restoreToTemp(host, strOriginPath);
						}
					} catch (IOException e) {
						// IOExceptions are printed and ignored, so the following steps still run.
						e.printStackTrace();
					}

					try {
						// 임시저장된 사용자 파일을 삭제한다.
						XFUtil.deleteTempFile(host, fileInfo.getFile());

						if (host instanceof CalcApplet) {
							//신규 파일 이름( applet 에서 필요 )
							String strResultPath = XFUtil.getResultPath(host, strNewPath);
							//웹폴더로 부터 불러온 파일명을 사용해 AppletContext의 정보를 갱신시켜준다.
							AppletManager.updateFileInfo(((CalcApplet) host).getContextInfo(), strNewPath, strResultPath);
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else {
					// Without binding, the temporary file goes back to CBF unless the document is
					// read-only.
					try {
						if (!properties.getBoolean("boolean ReadOnly", false)) {
							// 임시파일을 CBF로 복원
							XFUtil.restoreToCbf(host, strOriginPath);
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} else {
				try {
					// On this path the file is restored to CBF whether or not the document is
					// read-only.
					XFUtil.restoreToCbf(host, strOriginPath);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			//저장에 성공한 경우만 변경사항을 적용시킨다.
			if (bNeedBinding && !failed) {
				// The updates below make the new path, filter and file current and clear the
				// read-only flag. The reference handler is reopened only outside standalone mode.
				if (bookView != null) {
					if (!com.tf.common.manager.RuntimeMode.isStandalone()) {
						CbfFileManager myRefHandler = ((CalcSheetView) bookView.getSheetView()).getReferenceHandler();
						myRefHandler.openFile();
						myRefHandler.getManager().dispose();
					}
					
					//webfolder filter의 status update
					com.tf.calc.ctrl.filter.WebFolderFilter.updateStatus(strNewPath);
					
					bookView.markSaved();
					//파일 속성 update
					properties.setBoolean("boolean ReadOnly", false);
					properties.setInt("int FilterID", fileInfo.getFilterId());
					properties.setValue("String Path", fileInfo.getPath());
					//unsupported feature를 reset한다.
					properties.setValue("unsupported vector", new Vector()); 
					properties.setValue("xfile", fileInfo.getFile());
				}
				host.propertyChange(new com.tf.cvcalc.base.CalcEvent(this, "saveSucceed", null, null));
			}
		}
		super.handleSave(event, bNeedBinding, bFailed);
	}
	
	private void releaseFile(XFile file) {
		file.delete();
	}
}
