/*
 * Acts as a one-argument Kotlin function that rebuilds the chat screen's gift list from a gift
 * system response. Gifts whose sendNum holds several counts are expanded into one copy per count.
 * The expanded entries are numbered in order and fed to the screen's gift adapter. The old list is
 * cleared first and refilled last, and the response's gold value then goes to the screen.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.model.response.GiftSystemResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

import java.util.ArrayList;

/**
 * 礼物处理逻辑类
 */
public final class GiftResponseHandler extends Lambda implements Function1 {
   public final ChatActivity chatActivity;

   public GiftResponseHandler(ChatActivity activity) {
      super(1);
      this.chatActivity = activity;
   }

/**
 * 处理服务器返回的礼物系统响应数据
 * 1. 清空原有礼物列表
 * 2. 礼物存在多个 sendNum 时，按每个数量复制出一个条目并设置 minSendNumber；
 *    否则 minSendNumber 为 1
 * 3. 为每个条目设置序号、记录日志并交给礼物适配器
 * 4. 将新条目加入礼物列表并更新金币显示
 */
public final void handleGifts(final GiftSystemResponse it) {
    // 初始化清理逻辑
    if (ChatActivity.access$getGiftList$p(this.chatActivity).size() > 0) {
        ChatActivity.access$getGiftList$p(this.chatActivity).clear();
    }

    // 类型转换与数据展开
    final ArrayList newGiftList = new ArrayList();
    int i = 0;

    for (final Object item : it.list) {
        if (i < 0) {
            CollectionsKt.throwIndexOverflow();
        }

        final GiftSystemBean g = (GiftSystemBean) item;

        // 当存在多个发送数量规则时进行展开
        if (g.sendNum != null && g.sendNum.size() > 1) {
            int j = 0;

            for (final Object item2 : g.sendNum) {
                if (j < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                final Integer num = (Integer) item2;
                final GiftSystemBean minBean = g.deepCopy();

                // 克隆完整配置并设置特定数量
                Intrinsics.checkExpressionValueIsNotNull(minBean, "bean.deepCopy()");
                Intrinsics.checkExpressionValueIsNotNull(num, "num");
                minBean.minSendNumber = num;

                // 添加至临时列表
                newGiftList.add(minBean);
                ++j;
            }
        } else {
            // 默认数量为1的礼物配置
            g.minSendNumber = 1;
            Intrinsics.checkExpressionValueIsNotNull(g, "bean");
            newGiftList.add(g);
        }

        ++i;
    }

    // 设置序号、记录日志并交给礼物适配器
    int index = 0;

    // Positions count over the expanded list, so gift A with three counts and gift B with none end
    // up as A at 0, 1, 2 and B at 3.
    for (final Object item4 : newGiftList) {
        if (index < 0) {
            CollectionsKt.throwIndexOverflow();
        }

        final GiftSystemBean g2 = (GiftSystemBean) item4;
        g2.position = index;
        Logger3.log("Gift", "id:" + g2.rid + " name:" + g2.name + " length:" + g2.length);
        // Entries reach the adapter one at a time, before the gift list is refilled below.
        ChatActivity.access$getGiftAdapter(this.chatActivity).addGift(g2);
        ++index;
    }

    // 更新数据集
    ChatActivity.access$getGiftList$p(this.chatActivity).addAll(newGiftList);

    // 用户状态同步
    ChatActivity.access$updateGold(this.chatActivity, it.gold);
}

   @Override
   public Object invoke(Object response) {
      // Any argument that is not a GiftSystemResponse fails with ClassCastException.
      this.handleGifts((GiftSystemResponse)response);
      return Unit.INSTANCE;
   }
}
