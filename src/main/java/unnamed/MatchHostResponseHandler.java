/*
 * Kotlin-style one-argument callback that takes a MatchHostResponse and asks MatchTabFragment to
 * show the match from its head, name, matchId and aid. If any of those fields is null, or
 * showMatch throws, the fragment is instead shown the match with four empty strings.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.MatchHostResponse;
import com.obnotro.seeme.mvvm.match.MatchTabFragment;

import java.util.Collection;
import java.util.Map;

public final class MatchHostResponseHandler extends Lambda implements Function1 {
  public final MatchTabFragment matchTabFragment;

  public MatchHostResponseHandler(MatchTabFragment fragment) {
    // The argument 1 is the lambda's arity, matching Function1.
    super(1);
    this.matchTabFragment = fragment;
  }

  @Override
  public Object invoke(Object matchHostResponse) {
    // Bridges the untyped Function1 call to the typed handler and returns Unit.
    invoke2((MatchHostResponse) matchHostResponse);
    return Unit.INSTANCE;
  }

  public final void invoke2(MatchHostResponse it) {
    IntrinsicsKt.checkParameterNotNull(it, "it");
    // Skip empty values; on any failure show the match with empty fields instead
    if ((((Object) it) instanceof String ? ((CharSequence) it).length() == 0 : it instanceof Collection ? ((Collection) it).isEmpty() : it instanceof Map ? ((Map) it).isEmpty() : false)) {
      return;
    }
    try {
      MatchTabFragment matchTabFragment = this.matchTabFragment;
      String head = it.head;
      // Each of these checks throws when its field is null, and the throw is caught below, so one
      // null field is enough to cause the empty fallback.
      Intrinsics.checkNotNullExpressionValue(head, "it.head");
      String name = it.name;
      Intrinsics.checkNotNullExpressionValue(name, "it.name");
      String matchId = it.matchId;
      Intrinsics.checkNotNullExpressionValue(matchId, "it.matchId");
      String aid = it.aid;
      Intrinsics.checkNotNullExpressionValue(aid, "it.aid");
      MatchTabFragment.showMatch(matchTabFragment, head, name, matchId, aid);
    } catch (Exception e) {
      MatchTabFragment.showMatch(this.matchTabFragment, "", "", "", "");
      e.printStackTrace();
    }
  }
}
