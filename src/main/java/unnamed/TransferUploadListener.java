/*
 * Upload callback for a header image edit: when the file is ready it starts a banner upload and,
 * if a transfer observer comes back, registers it with the edit view model, keyed by the
 * observer's id to the bean it belongs to. Start and error are only logged.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.seeme.model.InfoEditHeaderBean;

import java.io.File;

public final class TransferUploadListener implements FileUploadCallback {
   public final EditHeaderViewModel controller;
   public final InfoEditHeaderBean bean;
   public final UploadTransferListener5 listener;

   @Override
   public void onStart() {
      Logger3.log("upload", "start");
   }

   @Override
   public void onFileReady(File file) {
      Logger3.debug("upload", file == null ? null : file.getAbsolutePath());
      TransferObserver observer = S3Uploader.uploadBanner(file);
      // A null observer means no upload is tracked; the bean stays unmapped and no listener is
      // attached.
      if (observer != null) {
         // Map entry and list addition happen before setTransferListener, so both are in place
         // before the listener is attached.
         this.controller.getInfoMap().put(observer.getId(), this.bean);
         EditHeaderViewModel.getObservers(this.controller).add(observer);
         observer.setTransferListener(this.listener);
      }

   }

   @Override
   public void onError(Throwable throwable) {
      Logger3.error("upload", throwable);
   }

   public TransferUploadListener(EditHeaderViewModel controller, InfoEditHeaderBean bean, UploadTransferListener5 listener) {
      this.controller = controller;
      this.bean = bean;
      this.listener = listener;
   }
}
