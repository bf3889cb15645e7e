/*
 * Models a JSON response for Gson: the SerializedName annotations bind the TaskFeedback and
 * ResponseInfo keys to the two lists. A key absent from the JSON leaves its list null, since
 * neither field has an initializer.
 */
package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedbackItem {
    /**
     * TaskFeedback
     */
    @SerializedName("TaskFeedback")
    private ArrayList<FeedbackContent> TaskFeedback;

    /**
     * ResponseInfo
     */
    @SerializedName("ResponseInfo")
    private ArrayList<Object> ResponseInfo;

    public ArrayList<FeedbackContent> getTaskFeedback() {
        return TaskFeedback;
    }

    public void setTaskFeedback(ArrayList<FeedbackContent> feedbackContentArrayList) {
        this.TaskFeedback = feedbackContentArrayList;
    }

    public ArrayList<Object> getResponseInfo() {
        return ResponseInfo;
    }

    public void setResponseInfo(ArrayList<Object> ResponseInfo) {
        this.ResponseInfo = ResponseInfo;
    }
}
