package com.obnotro.seeme.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * The reasons offered when rating a call, and the gold given for a rating.
 */
public class EvaluateConfigResponse implements Serializable {
    public List<String> good;
    public List<String> bad;
    public int evaluateReward;
}
