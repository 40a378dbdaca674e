package com.obnotro.seeme.model;

/**
 * Progress of one upload as the upload listeners post it: status 1 started, 2 in progress with
 * percent set, 3 done with url set. Chat uploads are keyed by timestamp, video uploads by id.
 */
public class UploadVideoResponse {
    public long timestamp;
    public String url;
    public int status;
    public int id;
    public long percent;

    public UploadVideoResponse(long timestamp) {
        this.timestamp = timestamp;
    }

    public UploadVideoResponse(long timestamp, String url, int status) {
        this.timestamp = timestamp;
        this.url = url;
        this.status = status;
    }

    public UploadVideoResponse(int id, int status) {
        this.id = id;
        this.status = status;
    }

    public UploadVideoResponse(int id, int status, long percent) {
        this.id = id;
        this.status = status;
        this.percent = percent;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }

    public long getPercent() {
        return percent;
    }
}
