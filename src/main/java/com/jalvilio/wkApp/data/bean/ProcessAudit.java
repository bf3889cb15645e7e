/*
 * Parcelable holder of three Strings, so it can travel in Intents or Bundles. writeToParcel and
 * the Parcel constructor write and read the fields in the same order.
 */
package com.jalvilio.wkApp.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcessAudit implements Parcelable {
	private String Name;
	private String AuditorStr;
	private String AuditIds;

	/**
	 * Fields must be read in exactly the order writeToParcel writes them (Name, AuditorStr,
	 * AuditIds); reordering either side swaps values silently.
	 */
	protected ProcessAudit(Parcel in) {
		Name = in.readString();
		AuditorStr = in.readString();
		AuditIds = in.readString();
	}

	public static final Creator<ProcessAudit> CREATOR = new Creator<ProcessAudit>() {
		@Override
		public ProcessAudit createFromParcel(Parcel in) {
			return new ProcessAudit(in);
		}

		@Override
		public ProcessAudit[] newArray(int size) {
			return new ProcessAudit[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Name);
		dest.writeString(AuditorStr);
		dest.writeString(AuditIds);
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getAuditorStr() {
		return AuditorStr;
	}

	public void setAuditorStr(String auditorStr) {
		AuditorStr = auditorStr;
	}

	public String getAuditIds() {
		return AuditIds;
	}

	public void setAuditIds(String auditIds) {
		AuditIds = auditIds;
	}

	/**
	 * Returning 0 declares that the contents hold no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
}
