/*
 * Kotlin one-argument function that passes a Resource holding a chat-list response to the
 * FollowedListFragment it was built with. The untyped invoke casts its argument to Resource and
 * returns Unit. onChatListResult throws on a null argument, applies the result to the fragment,
 * and then calls the fragment's onError.
 */
package unnamed;

import com.obnotro.seeme.mvvm.main.followings.FollowedListFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.UserListResponse;

public final class ChatListLoadHandler extends Lambda implements Function1 {
   public final FollowedListFragment presenter;

   @Override
   public Object invoke(Object result) {
      this.onChatListResult((Resource) result);
      return Unit.INSTANCE;
   }

   public final void onChatListResult(Resource<ApiResponse<UserListResponse.SingleChatBean>> it) {
      Intrinsics.checkNotNullParameter(it, "it");
    FollowedListFragment.applyChatList(this.presenter, it);
      this.presenter.onError();
   }

    public ChatListLoadHandler(FollowedListFragment presenter) {
      super(1);
      this.presenter = presenter;
   }
}
