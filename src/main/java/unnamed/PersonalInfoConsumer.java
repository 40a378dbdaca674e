/*
 * An RxJava consumer that copies a profile response, field by field, into the process-wide
 * UserInfo singleton. Each call replaces the stored profile values, and the consumer keeps no
 * state of its own.
 */
package unnamed;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.response.PersonalInfoResponse;

import io.reactivex.functions.Consumer;

/**
 * Stores the fetched profile of the current user in UserInfo.
 */
public final class PersonalInfoConsumer implements Consumer<PersonalInfoResponse> {
    @Override
    public void accept(PersonalInfoResponse info) {
        // If info is null, the first field read throws NullPointerException and nothing is
        // written.
        UserInfo user = UserInfo.INSTANCE;
        user.setName(info.name);
        user.setHeadUrl(info.head);
        user.setGender(info.gender);
        user.setRid(info.rid);
        user.setGold(info.gold);
        user.setVipLevel(info.vipLevel);
        user.setPremium(info.isPremium);
        user.setPayUser(info.isPayUser);
        user.setTodayCharge(info.todayCharge);
        user.setRechargedTotal(info.rechargedTotal);
        user.setShowBind(info.showBind);
        user.setCustomerCare(info.isCustomerCare);
        user.setRandomCall(info.random_call);
        user.setAnonymous(info.isAnonymous);
        user.setOver24(info.isOver24);
        user.setInviteCode(info.inviteCode);
    }
}
