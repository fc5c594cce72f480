/*
 * Describes one PDF file by name, path, size and time, plus a selection flag for a list. It is
 * Parcelable, so instances can be passed in a Bundle or Intent: writeToParcel writes the fields
 * and the Parcel constructor, reached through CREATOR, reads them back in the same order. The
 * string getters return an empty string in place of null.
 */
package com.jalvonia.nfgj.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PDFFileInfo implements Parcelable {
    /**
     * 文件名
     */
    private String fileName;
    /**
     * 文件路径
     */
    private String filePath;
    /**
     * 文件大小
     */
    private long fileSize;
    /**
     * 时间
     */
    private String time;

    private boolean isSelect;


    /**
     * Used by Android to rebuild instances and arrays of them from a Parcel.
     */
    public static final Creator<PDFFileInfo> CREATOR = new Creator<PDFFileInfo>() {
        @Override
        public PDFFileInfo createFromParcel(Parcel source) {
            return new PDFFileInfo(source);
        }

        @Override
        public PDFFileInfo[] newArray(int size) {
            return new PDFFileInfo[size];
        }
    };

    @Override
    public String toString() {
        return "PDFFildeInfo{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileSize=" + fileSize +
                ", time='" + time + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }

    public String getFileName() {
        // A null name comes back as "", so callers can use the result without a null check.
        return fileName == null ? ("") : fileName;
    }

    public String getFilePath() {
        return filePath == null ? ("") : filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getTime() {
        return time == null ? ("") : time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public PDFFileInfo() {
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTime(String time) {
        this.time = time;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is name, path, size, time, selection. The Parcel constructor reads in exactly this order, and
        // both must change together.
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeLong(this.fileSize);
        dest.writeString(this.time);
        // Parcel has no boolean write here, so true is stored as 1 and false as 0.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public PDFFileInfo(Parcel in) {
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.fileSize = in.readLong();
        this.time = in.readString();
        // Any nonzero byte reads as selected, matching the 1 written above.
        this.isSelect = in.readByte() != 0;
    }
}
