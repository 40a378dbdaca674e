package com.obnotro.seeme.model;

import java.io.Serializable;

/**
 * The video part of a user's profile.
 */
public class VideoInfo implements Serializable {
}
