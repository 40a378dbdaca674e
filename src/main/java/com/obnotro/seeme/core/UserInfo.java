/*
 * Keeps one app-wide set of typed user and account values in a named preference store, one
 * property per value, each backed by a PreferenceDelegate built from a default value. The static
 * initializer runs in a fixed order. First it fills a table of 36 property references. Then it
 * creates the single INSTANCE. Then it builds one delegate per reference, passing INSTANCE and the
 * reference at a fixed index. Each getter and setter reads or writes through its delegate, passing
 * this and the same index that the delegate was bound to.
 */
package com.obnotro.seeme.core;

import unnamed.PreferenceDelegate;
import unnamed.PreferenceModel;
import unnamed.PreferenceProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Every value here lives in static delegates bound to INSTANCE. Other instances made through the
 * public constructor read and write through those same shared delegates, since each accessor
 * passes only its own receiver and a reference from the shared table.
 */
public final class UserInfo extends PreferenceModel {

    /**
     * Property references indexed 0 to 35. A delegate and its getter and setter must all use the
     * same index. For example, rechargedTimePref is bound at index 25, and getRechargedTime2 and
     * setRechargedTime also pass index 25. Reordering this table without updating every user would
     * pair a delegate with another property's reference.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Created only after $$delegatedProperties is assigned, because every delegate creation below
     * takes this instance as its owner.
     */
    public static final UserInfo INSTANCE;
    /**
     * Each Pref field holds the delegate built for one property. The type of its default value
     * (long, boolean, int or String) decides the boxed type its getter casts to.
     */
    public static final PreferenceProperty lastChatTimestampPref;
    public static final PreferenceProperty registerPref;
    public static final PreferenceProperty showAutoRelayDialogPref;
    public static final PreferenceProperty birthdayPref;
    public static final PreferenceProperty inviteUrlPref;
    public static final PreferenceProperty acceptCallPref;
    /**
     * Returned unchanged by isCacheEnabled, so the base model always sees caching as on for this
     * store.
     */
    public static final boolean CACHE_ENABLED = true;
    /**
     * Store name returned by getPreferencesName, under which the base model keeps all values
     * listed here.
     */
    public static final String PREFERENCES_NAME = "user_info";
    public static final PreferenceProperty sourcePref;
    public static final PreferenceProperty uploadLogPref;
    public static final PreferenceProperty over24Pref;
    public static final PreferenceProperty todayChargePref;
    public static final PreferenceProperty appLanguageSelectPref;
    public static final PreferenceProperty payUserPref;
    public static final PreferenceProperty vipLevelPref;
    public static final PreferenceProperty firstRechargePref;
    public static final PreferenceProperty namePref;
    public static final PreferenceProperty reviewDataPref;
    public static final PreferenceProperty genderPref;
    public static final PreferenceProperty uidPref;
    public static final PreferenceProperty ridPref;
    public static final PreferenceProperty headUrlPref;
    public static final PreferenceProperty goldPref;
    public static final PreferenceProperty premiumPref;
    public static final PreferenceProperty sessionPref;
    public static final PreferenceProperty pushTokenPref;
    public static final PreferenceProperty rechargedTotalPref;
    public static final PreferenceProperty rechargedTimePref;
    public static final PreferenceProperty randomCallPref;
    public static final PreferenceProperty languagePref;
    public static final PreferenceProperty matchIdPref;
    public static final PreferenceProperty languageCodePref;
    public static final PreferenceProperty inviteCodePref;
    public static final PreferenceProperty showAgreementPref;
    public static final PreferenceProperty showBindPref;
    public static final PreferenceProperty customerCarePref;
    public static final PreferenceProperty anonymousPref;
    public static final PreferenceProperty cidPref;

    @Override
    public boolean isCacheEnabled() {
        return CACHE_ENABLED;
    }

    @Override
    public String getPreferencesName() {
        return PREFERENCES_NAME;
    }

    public UserInfo() {
        // Under Kotlin's default-argument convention, mask 3 sets bits 0 and 1, so the two null
        // arguments are treated as omitted and the base class applies its own defaults for them.
        super(null, null, 3, null);
    }

    static {
        // Property references, indexed in the same order as the delegates below
        KProperty[] properties = new KProperty[36];
        MutablePropertyReference1Impl ref = new MutablePropertyReference1Impl(UserInfo.class, "lastChatTimestamp", "getLastChatTimestamp()J", 0);
        // The value returned by Reflection.mutableProperty1 is not kept. The reference object
        // itself is what is stored in the table.
        Reflection.mutableProperty1(ref);
        properties[0] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "isRegister", "isRegister()Z", 0);
        Reflection.mutableProperty1(ref);
        properties[1] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "isShowAutoRelayDialog", "isShowAutoRelayDialog()Z", 0);
        Reflection.mutableProperty1(ref);
        properties[2] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "birthday", "getBirthday()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[3] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "inviteUrl", "getInviteUrl()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[4] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "isAcceptCall", "isAcceptCall()Z", 0);
        Reflection.mutableProperty1(ref);
        properties[5] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "source", "getSource()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[6] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "isUploadLog", "isUploadLog()Z", 0);
        Reflection.mutableProperty1(ref);
        properties[7] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "isOver24", "isOver24()Z", 0);
        Reflection.mutableProperty1(ref);
        properties[8] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "todayCharge", "getTodayCharge()I", 0);
        Reflection.mutableProperty1(ref);
        properties[9] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "appLanguageSelect", "getAppLanguageSelect()I", 0);
        Reflection.mutableProperty1(ref);
        properties[10] = ref;
        // Although the name starts with is, the signature returns I, so this property stores an
        // int. Its delegate below uses the int default 0.
        ref = new MutablePropertyReference1Impl(UserInfo.class, "isPayUser", "isPayUser()I", 0);
        Reflection.mutableProperty1(ref);
        properties[11] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "vipLevel", "getVipLevel()I", 0);
        Reflection.mutableProperty1(ref);
        properties[12] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "isFirstRecharge", "isFirstRecharge()Z", 0);
        Reflection.mutableProperty1(ref);
        properties[13] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "name", "getName()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[14] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "reviewData", "getReviewData()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[15] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "gender", "getGender()I", 0);
        Reflection.mutableProperty1(ref);
        properties[16] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "uid", "getUid()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[17] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "rid", "getRid()I", 0);
        Reflection.mutableProperty1(ref);
        properties[18] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "headUrl", "getHeadUrl()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[19] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "gold", "getGold()I", 0);
        Reflection.mutableProperty1(ref);
        properties[20] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "isPremium", "isPremium()Z", 0);
        Reflection.mutableProperty1(ref);
        properties[21] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "session", "getSession()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[22] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "pushToken", "getPushToken()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[23] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "rechargedTotal", "getRechargedTotal()I", 0);
        Reflection.mutableProperty1(ref);
        properties[24] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "rechargedTime", "getRechargedTime()J", 0);
        Reflection.mutableProperty1(ref);
        properties[25] = ref;
        // The Kotlin property name is random_call, while the Java field and setter use
        // randomCallPref and setRandomCall. Both point to index 26.
        ref = new MutablePropertyReference1Impl(UserInfo.class, "random_call", "getRandom_call()I", 0);
        Reflection.mutableProperty1(ref);
        properties[26] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "language", "getLanguage()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[27] = ref;
        // The property name is matchid, in lower case. It is bound to matchIdPref at index 28.
        ref = new MutablePropertyReference1Impl(UserInfo.class, "matchid", "getMatchid()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[28] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "languageCode", "getLanguageCode()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[29] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "inviteCode", "getInviteCode()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[30] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "isShowAgreement", "isShowAgreement()Z", 0);
        Reflection.mutableProperty1(ref);
        properties[31] = ref;
        // isShowBind, isCustomerCare and isAnonymous all use signature I, so they hold ints and
        // not booleans. Their getters return int.
        ref = new MutablePropertyReference1Impl(UserInfo.class, "isShowBind", "isShowBind()I", 0);
        Reflection.mutableProperty1(ref);
        properties[32] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "isCustomerCare", "isCustomerCare()I", 0);
        Reflection.mutableProperty1(ref);
        properties[33] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "isAnonymous", "isAnonymous()I", 0);
        Reflection.mutableProperty1(ref);
        properties[34] = ref;
        ref = new MutablePropertyReference1Impl(UserInfo.class, "cid", "getCid()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(ref);
        properties[35] = ref;
        // Must be assigned before the delegates are built, because each provideDelegate call reads
        // its reference from this table.
        $$delegatedProperties = properties;
        INSTANCE = new UserInfo();
        // Long default 0L. Under Kotlin's default-argument convention, mask 6 sets bits 1 and 2,
        // so the null and false arguments count as omitted and preferenceOf uses its own defaults
        // for them. The same mask is used for every delegate below.
        PreferenceDelegate delegate = PreferenceModel.preferenceOf$default(INSTANCE, 0L, null, false, 6, null);
        // Binds the delegate to INSTANCE and to the reference at index 0 before it is stored in
        // the field. Getters and setters only ever pass the index used here.
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[0]);
        lastChatTimestampPref = delegate;
        // A boolean default makes this delegate boolean-typed. isRegister therefore casts its
        // value to Boolean.
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, false, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[1]);
        registerPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, false, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[2]);
        showAutoRelayDialogPref = delegate;
        // This is the only String delegate here whose default is a fixed non-empty value other
        // than the name default further down.
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "2002-01-01", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[3]);
        birthdayPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[4]);
        inviteUrlPref = delegate;
        // acceptCall is the only boolean delegate with a default of true. Every other boolean here
        // defaults to false.
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, true, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[5]);
        acceptCallPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[6]);
        sourcePref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, false, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[7]);
        uploadLogPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, false, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[8]);
        over24Pref = delegate;
        // An int default 0, unlike the 0L used for lastChatTimestamp, so getTodayCharge2 unboxes
        // the value through Number.intValue.
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, 0, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[9]);
        todayChargePref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, 0, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[10]);
        appLanguageSelectPref = delegate;
        // Index 11 is the int-typed isPayUser property. Only setPayUser is defined for it here.
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, 0, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[11]);
        payUserPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, 0, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[12]);
        vipLevelPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, false, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[13]);
        firstRechargePref = delegate;
        // name defaults to the literal Visitor, unlike the other String properties, which mostly
        // default to an empty string.
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "Visitor", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[14]);
        namePref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[15]);
        reviewDataPref = delegate;
        // gender is the only int delegate with a default other than 0. It uses 1.
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, 1, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[16]);
        genderPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[17]);
        uidPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, 0, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[18]);
        ridPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[19]);
        headUrlPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, 0, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[20]);
        goldPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, false, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[21]);
        premiumPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[22]);
        sessionPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[23]);
        pushTokenPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, 0, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[24]);
        rechargedTotalPref = delegate;
        // rechargedTime uses a long default 0L, matching its signature code J, so its getter reads
        // it with longValue.
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, 0L, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[25]);
        rechargedTimePref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, 0, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[26]);
        randomCallPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[27]);
        languagePref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[28]);
        matchIdPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[29]);
        languageCodePref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[30]);
        inviteCodePref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, false, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[31]);
        showAgreementPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, 0, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[32]);
        showBindPref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, 0, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[33]);
        customerCarePref = delegate;
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, 0, null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[34]);
        anonymousPref = delegate;
        // The last delegate, at index 35, which is the final slot of the 36-entry table.
        delegate = PreferenceModel.preferenceOf$default(INSTANCE, "", null, false, 6, null);
        delegate.provideDelegate(INSTANCE, $$delegatedProperties[35]);
        cidPref = delegate;
    }

    public final long getRechargedTime2() {
        // The stored value is cast to Number and then narrowed with longValue. A value stored
        // under the long default 0L comes back as a long.
        return ((Number) rechargedTimePref.getValue(this, $$delegatedProperties[25])).longValue();
    }

    public final int getVipLevel2() {
        // The value is read through Number and converted with intValue, so any boxed numeric type
        // held by the delegate becomes an int.
        return ((Number) vipLevelPref.getValue(this, $$delegatedProperties[12])).intValue();
    }

    public final String getInviteUrl2() {
        // The cast to String relies on the delegate being built with a String default. Index 4
        // matches setInviteUrl.
        return (String) inviteUrlPref.getValue(this, $$delegatedProperties[4]);
    }

    public final int getRechargedTotal2() {
        // Index 24 is rechargedTotal, an int with default 0. setRechargedTotal writes through the
        // same index.
        return ((Number) rechargedTotalPref.getValue(this, $$delegatedProperties[24])).intValue();
    }

    public final String getInviteCode2() {
        return (String) inviteCodePref.getValue(this, $$delegatedProperties[30]);
    }

    public final boolean isRegister() {
        // The value is cast to Boolean and auto-unboxed to the primitive return type.
        return (Boolean) registerPref.getValue(this, $$delegatedProperties[1]);
    }

    public final boolean isOver24() {
        // Index 8 matches setOver24, so a value written there is read back here.
        return (Boolean) over24Pref.getValue(this, $$delegatedProperties[8]);
    }

    public final boolean isPremium2() {
        // Index 21 is isPremium, a boolean with default false. setPremium writes through the same
        // index.
        return (Boolean) premiumPref.getValue(this, $$delegatedProperties[21]);
    }

    public final String getName() {
        return (String) namePref.getValue(this, $$delegatedProperties[14]);
    }

    public final int getRid() {
        // Index 18 is rid, an int with default 0. setRid stores it boxed with Integer.valueOf.
        return ((Number) ridPref.getValue(this, $$delegatedProperties[18])).intValue();
    }

    public final String getUid() {
        return (String) uidPref.getValue(this, $$delegatedProperties[17]);
    }

    public final String getHeadUrl2() {
        return (String) headUrlPref.getValue(this, $$delegatedProperties[19]);
    }

    public final String getSession() {
        // Index 22 is session, a String with an empty default. setSession passes its argument
        // straight through to the delegate.
        return (String) sessionPref.getValue(this, $$delegatedProperties[22]);
    }

    public final boolean isAcceptCall() {
        // acceptCall is the only boolean here whose default is true.
        return (Boolean) acceptCallPref.getValue(this, $$delegatedProperties[5]);
    }

    public final String getSource() {
        return (String) sourcePref.getValue(this, $$delegatedProperties[6]);
    }

    public final boolean isShowAutoRelayDialog() {
        return (Boolean) showAutoRelayDialogPref.getValue(this, $$delegatedProperties[2]);
    }

    public final String getBirthday() {
        // There is no matching setter in this class. Reads go only through birthdayPref at index
        // 3.
        return (String) birthdayPref.getValue(this, $$delegatedProperties[3]);
    }

    public final int getTodayCharge2() {
        return ((Number) todayChargePref.getValue(this, $$delegatedProperties[9])).intValue();
    }

    public final int getAppLanguageSelect2() {
        return ((Number) appLanguageSelectPref.getValue(this, $$delegatedProperties[10])).intValue();
    }

    public final int isShowBind() {
        // Returns int even though the name starts with is. The delegate was built with int default
        // 0, so the value is unboxed through Number.intValue.
        return ((Number) showBindPref.getValue(this, $$delegatedProperties[32])).intValue();
    }

    public final String getReviewData() {
        return (String) reviewDataPref.getValue(this, $$delegatedProperties[15]);
    }

    public final int getGender() {
        // gender starts from the default 1 given to its delegate, not from 0.
        return ((Number) genderPref.getValue(this, $$delegatedProperties[16])).intValue();
    }

    public final int getGold() {
        // Index 20 is gold, an int with default 0. setGold writes through the same delegate.
        return ((Number) goldPref.getValue(this, $$delegatedProperties[20])).intValue();
    }

    public final boolean isShowAgreement() {
        return (Boolean) showAgreementPref.getValue(this, $$delegatedProperties[31]);
    }

    public final int isCustomerCare() {
        // Like isShowBind, this returns int from an int delegate with default 0 at index 33.
        return ((Number) customerCarePref.getValue(this, $$delegatedProperties[33])).intValue();
    }

    public final String getLanguage() {
        return (String) languagePref.getValue(this, $$delegatedProperties[27]);
    }

    public final String getLanguageCode() {
        // Index 29 is languageCode. Index 28, between it and language at 27, belongs to matchid.
        return (String) languageCodePref.getValue(this, $$delegatedProperties[29]);
    }

    public final void setLastChatTimestamp(long j) {
        // The long is boxed with Long.valueOf to match the 0L default type. There is no getter for
        // index 0 in this class.
        lastChatTimestampPref.setValue(this, $$delegatedProperties[0], Long.valueOf(j));
    }

    public final void setInviteUrl(String str) {
        inviteUrlPref.setValue(this, $$delegatedProperties[4], str);
    }

    public final void setInviteCode(String str) {
        inviteCodePref.setValue(this, $$delegatedProperties[30], str);
    }

    public final void setRegister(boolean z) {
        // Booleans are boxed with Boolean.valueOf before being handed to the delegate's setValue.
        registerPref.setValue(this, $$delegatedProperties[1], Boolean.valueOf(z));
    }

    public final void setOver24(boolean z) {
        over24Pref.setValue(this, $$delegatedProperties[8], Boolean.valueOf(z));
    }

    public final void setName(String str) {
        // The string is passed to the delegate unchanged. Index 14 must match getName.
        namePref.setValue(this, $$delegatedProperties[14], str);
    }

    public final void setRid(int i) {
        // The int is boxed with Integer.valueOf, which matches the int default 0 used when ridPref
        // was built.
        ridPref.setValue(this, $$delegatedProperties[18], Integer.valueOf(i));
    }

    public final void setUid(String str) {
        uidPref.setValue(this, $$delegatedProperties[17], str);
    }

    public final void setHeadUrl(String str) {
        headUrlPref.setValue(this, $$delegatedProperties[19], str);
    }

    public final void setSession(String str) {
        sessionPref.setValue(this, $$delegatedProperties[22], str);
    }

    public final void setAcceptCall(boolean z) {
        acceptCallPref.setValue(this, $$delegatedProperties[5], Boolean.valueOf(z));
    }

    public final void setSource(String str) {
        sourcePref.setValue(this, $$delegatedProperties[6], str);
    }

    public final void setUploadLog(boolean z) {
        // There is no getter for index 7 in this class. Only this setter touches uploadLogPref.
        uploadLogPref.setValue(this, $$delegatedProperties[7], Boolean.valueOf(z));
    }

    public final void setShowAutoRelayDialog(boolean z) {
        showAutoRelayDialogPref.setValue(this, $$delegatedProperties[2], Boolean.valueOf(z));
    }

    public final void setTodayCharge(int i) {
        todayChargePref.setValue(this, $$delegatedProperties[9], Integer.valueOf(i));
    }

    public final void setAppLanguageSelect(int i) {
        appLanguageSelectPref.setValue(this, $$delegatedProperties[10], Integer.valueOf(i));
    }

    public final void setPayUser(int i) {
        // Writes the int-typed isPayUser property at index 11. The parameter is int, not boolean.
        payUserPref.setValue(this, $$delegatedProperties[11], Integer.valueOf(i));
    }

    public final void setVipLevel(int i) {
        vipLevelPref.setValue(this, $$delegatedProperties[12], Integer.valueOf(i));
    }

    public final void setFirstRecharge(boolean z) {
        // There is no getter for firstRecharge in this class. Index 13 is used only here and in
        // the static initializer.
        firstRechargePref.setValue(this, $$delegatedProperties[13], Boolean.valueOf(z));
    }

    public final void setGender(int i) {
        genderPref.setValue(this, $$delegatedProperties[16], Integer.valueOf(i));
    }

    public final void setGold(int i) {
        goldPref.setValue(this, $$delegatedProperties[20], Integer.valueOf(i));
    }

    public final void setPremium(boolean z) {
        // Index 21 matches isPremium2, so values written here are read back there.
        premiumPref.setValue(this, $$delegatedProperties[21], Boolean.valueOf(z));
    }

    public final String getPushToken() {
        return (String) pushTokenPref.getValue(this, $$delegatedProperties[23]);
    }

    public final void setPushToken(String str) {
        // Index 23 is shared with getPushToken, which reads the same delegate.
        pushTokenPref.setValue(this, $$delegatedProperties[23], str);
    }

    public final void setRechargedTotal(int i) {
        rechargedTotalPref.setValue(this, $$delegatedProperties[24], Integer.valueOf(i));
    }

    public final void setRechargedTime(long j) {
        // The long is boxed with Long.valueOf, so getRechargedTime2 can read it back with
        // Number.longValue.
        rechargedTimePref.setValue(this, $$delegatedProperties[25], Long.valueOf(j));
    }

    public final void setShowAgreement(boolean z) {
        showAgreementPref.setValue(this, $$delegatedProperties[31], Boolean.valueOf(z));
    }

    public final void setShowBind(int i) {
        showBindPref.setValue(this, $$delegatedProperties[32], Integer.valueOf(i));
    }

    public final void setCustomerCare(int i) {
        customerCarePref.setValue(this, $$delegatedProperties[33], Integer.valueOf(i));
    }

    public final void setRandomCall(int i) {
        // The field is randomCallPref, but the bound reference at index 26 is the property named
        // random_call.
        randomCallPref.setValue(this, $$delegatedProperties[26], Integer.valueOf(i));
    }

    public final void setAnonymous(int i) {
        // Writes the int-typed isAnonymous property at index 34. There is no getter for it in this
        // class.
        anonymousPref.setValue(this, $$delegatedProperties[34], Integer.valueOf(i));
    }

    public final void setReviewData(String str) {
        reviewDataPref.setValue(this, $$delegatedProperties[15], str);
    }

    public final void setLanguage(String str) {
        languagePref.setValue(this, $$delegatedProperties[27], str);
    }

    public final void setLanguageCode(String str) {
        // Index 29 must stay in step with getLanguageCode and with the reference at properties[29]
        // in the static initializer.
        languageCodePref.setValue(this, $$delegatedProperties[29], str);
    }
}
