/*
 * Extends ApiResponse with InviteResponse as its type argument. It adds two integer totals that
 * Gson reads from the JSON keys total_gain and total_invite, each with a plain getter and setter.
 */
package com.obnotro.seeme.model;

import unnamed.ApiResponse;
import com.google.gson.annotations.SerializedName;

public final class InviteHistoryResponse extends ApiResponse<InviteResponse> {
    @SerializedName("total_gain")
    public int totalGain;

    @SerializedName("total_invite")
    public int totalInvite;

    public final int getTotalGain() {
        return totalGain;
    }

    public final void setTotalGain(int totalGain) {
        this.totalGain = totalGain;
    }

    public final int getTotalInvite() {
        return totalInvite;
    }

    public final void setTotalInvite(int totalInvite) {
        this.totalInvite = totalInvite;
    }
}
