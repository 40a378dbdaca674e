/*
 * Updates the upload activity's video list and RecyclerView as upload events for one video arrive,
 * matching entries by id. Status 1 adds a placeholder entry, status 2 moves the progress bar in
 * the matching visible row, and status 3 marks the entry finished, shows a toast and asks the view
 * model to reload the current user's videos. It changes the activity's videoList, videoAdapter,
 * list and isUploading fields directly, so it has to run on the UI thread.
 */
package unnamed

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.chad.library.adapter.base.BaseViewHolder
import com.obnotro.seeme.core.UserInfo
import com.obnotro.seeme.model.UploadVideoResponse
import com.obnotro.seeme.model.response.UserVideoResponse
import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity
import com.obnotro.seemeandroid.R
import unnamed.ToastUtil.showToast

class UploadVideoHandler(
    private val activity: UserInfoVideoUploadActivity
) : (UploadVideoResponse) -> Unit {
    override fun invoke(response: UploadVideoResponse) {
        handleUploadResponse(response)
    }

    fun handleUploadResponse(uploadResponse:
                                     UploadVideoResponse){
        // 1: upload started, 2: upload in progress, 3: upload finished
        when (uploadResponse.status) {
            1 -> {
                val response = UserVideoResponse()
                response.id = uploadResponse.id
                response.isUploading = true
                // Inserting at size - 1 places the new entry just before the last item, so that
                // item stays at the end.
                activity.videoList.add(activity.videoList.size -1,response)
                activity.videoAdapter.notifyDataSetChanged()
            }
            2-> {
                activity.isUploading = true
                val size = activity.videoList.size
                for (position in 0 until size) {
                    if (activity.videoList[position].id == uploadResponse.id) {
                        // The holder is null when the row is not laid out on screen, and then this
                        // progress value is not shown.
                        val holder = activity.list?.findViewHolderForAdapterPosition(position) as BaseViewHolder?
                        if (holder != null) {
                            Logger3.log("www","start=="+uploadResponse.percent)
                            if (holder.getView<View>(R.id.line_progress) != null)
                                (holder.getView<View>(R.id.line_progress) as ContentLoadingProgressBar).progress = uploadResponse.percent.toInt()
                        }
                        // Returns after the first entry with a matching id, so later duplicates
                        // are never touched.
                        return
                    }
                }

            }
            3 -> {
                activity.isUploading = false
                for (response in activity.videoList) {
                    if (response.id == uploadResponse.id) {
                        response.status = 1
                        response.isUploading = false
                        // Only the first entry with a matching id is marked as finished.
                        break
                    }
                }
                activity.videoAdapter.notifyDataSetChanged()
                showToast(activity.getString(R.string.upload_video_success))
                activity.viewModel.refreshVideos(true,UserInfo.INSTANCE.uid)
            }
        }
    }
}
