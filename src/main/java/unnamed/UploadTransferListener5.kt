/*
 * Handles S3 transfer callbacks for one upload and writes the outcome back into the edit-header
 * view model. Each callback carries a transfer id, which the view model maps both to an upload
 * observer and to an info entry. On completion, the observer's bucket and key become the entry's
 * image URL and the result is posted. Cancel and failure only drop the observer. The error path,
 * and the state path once it finds an observer, both end by calling finishUpload with the
 * uploadInfo given at construction.
 */
package unnamed

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.obnotro.seeme.model.UploadInfo

/**
 * Holds the view model whose uploadObservers, info map and finishUpload it drives, plus the
 * uploadInfo handed back to finishUpload from either callback.
 */
class UploadTransferListener5(private val viewModel: EditHeaderViewModel, val uploadInfo: UploadInfo) :
            TransferListener {

            /**
             * Logs the exception, drops the observer registered for this id and finishes the
             * upload, whatever state the transfer was in.
             */
            override fun onError(id: Int, ex: Exception) {
                    Logger3.e("upload", "upload video error ex=$ex")
                    viewModel.uploadObservers.remove(viewModel.getUploadObserver(id))
                    viewModel.finishUpload(uploadInfo);
            }

            /**
             * Byte counts are not used; view model data changes only in the state and error
             * callbacks.
             */
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }

            override fun onStateChanged(id: Int, state: TransferState) {
                // Unknown ids return before any lookup, which is what the later getInfoMap()[id]!!
                // reads rely on; such ids never reach finishUpload.
                if(!viewModel.getInfoMap().containsKey(id))return
                // A null observer skips the whole block, including the finishUpload call at its
                // end.
                viewModel.getUploadObserver(id)?.let {
                    // An empty String, Collection or Map ends handling without finishing the upload
                    if((it as Any) is String) {
                        if((it as CharSequence).isEmpty()){
                            return
                        }else{
                            Logger3.d("upload", "upload video status status=" + state)
                            // Only COMPLETED writes data; other states such as IN_PROGRESS fall
                            // through to the empty else.
                            when (state) {
                                TransferState.COMPLETED -> {
                                    // Bucket and key are joined by a slash, e.g. bucket "media"
                                    // and key "u1/v.mp4" give "media/u1/v.mp4".
                                    val realPath = it.bucket + "/" + it.key
                                    Logger3.d("upload", "upload video status success=" + realPath)
                                    // The local path is cleared and the remote path set on the
                                    // same entry before posting, so the posted entry holds the
                                    // URL, not the file path.
                                    viewModel.getInfoMap()[id]!!.imagePath = ""
                                    viewModel.getInfoMap()[id]!!.imageUrl = realPath
                                    // The observer is removed only after postResult runs, so it is
                                    // still in uploadObservers during that call.
                                    viewModel.postResult(viewModel.getInfoData(), viewModel.getInfoMap()[id]!!)
                                    viewModel.uploadObservers.remove(it)
                                }
                                // Cancel removes the observer but leaves the info entry's paths
                                // unchanged.
                                TransferState.CANCELED -> {
                                    viewModel.uploadObservers.remove(viewModel.getUploadObserver(id))
                                }
                                TransferState.FAILED -> {
                                    viewModel.uploadObservers.remove(viewModel.getUploadObserver(id))
                                }
                                else -> {
                                }
                            }
                        }
                    } else if(it is Collection<*>) {
                        if(it.isEmpty()){
                            return
                        }else{
                            Logger3.d("upload", "upload video status status=" + state)
                            when (state) {
                                TransferState.COMPLETED -> {
                                    val realPath = it.bucket + "/" + it.key
                                    Logger3.d("upload", "upload video status success=" + realPath)
                                    viewModel.getInfoMap()[id]!!.imagePath = ""
                                    viewModel.getInfoMap()[id]!!.imageUrl = realPath
                                    viewModel.postResult(viewModel.getInfoData(), viewModel.getInfoMap()[id]!!)
                                    viewModel.uploadObservers.remove(it)
                                }
                                TransferState.CANCELED -> {
                                    viewModel.uploadObservers.remove(viewModel.getUploadObserver(id))
                                }
                                TransferState.FAILED -> {
                                    viewModel.uploadObservers.remove(viewModel.getUploadObserver(id))
                                }
                                else -> {
                                }
                            }
                        }
                    }  else if(it is Map<*, *>) {
                        if(it.isEmpty()){
                            return
                        }else{
                            Logger3.d("upload", "upload video status status=" + state)
                            when (state) {
                                TransferState.COMPLETED -> {
                                    val realPath = it.bucket + "/" + it.key
                                    Logger3.d("upload", "upload video status success=" + realPath)
                                    viewModel.getInfoMap()[id]!!.imagePath = ""
                                    viewModel.getInfoMap()[id]!!.imageUrl = realPath
                                    viewModel.postResult(viewModel.getInfoData(), viewModel.getInfoMap()[id]!!)
                                    viewModel.uploadObservers.remove(it)
                                }
                                TransferState.CANCELED -> {
                                    viewModel.uploadObservers.remove(viewModel.getUploadObserver(id))
                                }
                                TransferState.FAILED -> {
                                    viewModel.uploadObservers.remove(viewModel.getUploadObserver(id))
                                }
                                else -> {
                                }
                            }
                        }
                    } else {
                        // Observers of any other type get the same state handling without an
                        // emptiness check.
                        Logger3.d("upload", "upload video status status=" + state)
                        when (state) {
                            TransferState.COMPLETED -> {
                                val realPath = it.bucket + "/" + it.key
                                Logger3.d("upload", "upload video status success=" + realPath)
                                viewModel.getInfoMap()[id]!!.imagePath = ""
                                viewModel.getInfoMap()[id]!!.imageUrl = realPath
                                viewModel.postResult(viewModel.getInfoData(), viewModel.getInfoMap()[id]!!)
                                viewModel.uploadObservers.remove(it)
                            }
                            TransferState.CANCELED -> {
                                viewModel.uploadObservers.remove(viewModel.getUploadObserver(id))
                            }
                            TransferState.FAILED -> {
                                viewModel.uploadObservers.remove(viewModel.getUploadObserver(id))
                            }
                            else -> {
                            }
                        }
                    }
                    // Runs after every handled state, not just terminal ones, so each state change
                    // reaching here calls finishUpload.
                    viewModel.finishUpload(uploadInfo)
                }
            }
        }
