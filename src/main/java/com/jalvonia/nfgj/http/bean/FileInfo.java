/*
 * Describes one attached file that may exist as in-memory bytes, a local path or an uploaded file
 * id, with a status of add or delete. isNetDelete and validCheck read data, fileId, url and status
 * to decide whether a file should be removed remotely or kept, and validCheck can itself switch
 * the status to delete. The two converter classes use Gson to turn a list or a single instance
 * into JSON text and back, so it can be stored as one string.
 */
package com.jalvonia.nfgj.http.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.StringUtils;

public class FileInfo implements Serializable {
    /**
     * Status values; the default of 0 is neither, so isDelete() stays false until setDelete()
     * runs.
     */
    public static final int FILE_STATUS_ADD = 1;
    public static final int FILE_STATUS_DELETE = 2;

    /**
     * 文件id
     */
    public String fileId;

    /**
     * 1：新增
     * 2：删除
     */
    public int status = 0;

    public String guid;
    public String year;

    public String id;

    public String tag;
    public String fileName;
    public byte[] data;
    public String idCardId;
    public String regionCode;
    /**
     * 是否上传成功
     */
    public boolean isUploadSuccess = false;

    /**
     * 图片url
     */
    @Schema(description = "图片url")
    public String url;

    /**
     * 标识
     */
    @Schema(description = "标识")
    public int flag;
    public int type = 1;

    /**
     * 是否需要删除
     */
    public boolean isNetDelete(){
        // Returns true only when status is delete, data is null, fileId is non-empty and url is
        // empty. For example, fileId "7" with a null url and status 2 gives true, while the same
        // entry with a url set gives false.
        if(!isDelete()){
            return false;
        }
        if(data != null){
            return false;
        }
        if(!TextUtils.isEmpty(fileId)){
            if(TextUtils.isEmpty(url)){
                return true;
            }else{
                return false;
            }
        } else{
           return false;
        }
    }

    /**
     * 来源
     */
    public int source;

    @Override
    public String toString() {
        // Leaves out source and type, and prints data byte by byte, so large contents produce long
        // strings.
        return "FileInfo{" +
                "fileId='" + fileId + '\'' +
                ", status='" + status + '\'' +
                ", guid='" + guid + '\'' +
                ", year='" + year + '\'' +
                ", id='" + id + '\'' +
                ", tag='" + tag + '\'' +
                ", fileName='" + fileName + '\'' +
                ", data=" + Arrays.toString(data) +
                ", idCardId='" + idCardId + '\'' +
                ", regionCode='" + regionCode + '\'' +
                ", isUploadSuccess=" + isUploadSuccess +
                ", url='" + url + '\'' +
                ", flag=" + flag +
                '}';
    }

    /**
     * Deleted entries fail at once, and entries with bytes or an empty id pass. Otherwise, when
     * there is no fileId and url is set, url is treated as a local path. If that file is missing
     * and isUploadSuccess is false, the entry is marked deleted as a side effect and fails.
     */
    public boolean validCheck(){
        if(isDelete()){
            return false;
        }

        if(data != null){
            return true;
        }
        if(StringUtils.isEmpty(id)){
            return true;
        }
        if(TextUtils.isEmpty(fileId) && !TextUtils.isEmpty(url)){
            File file = new File(url);
            if(!file.exists() && !isUploadSuccess){
                setDelete();
                return false;
            }
        }
        return true;

    }

    /**
     * Both overload pairs serialize through Gson; the Object versions cast first, so an argument
     * of another type throws ClassCastException.
     */
    public static class FileInfoConverter {
        public Object convertToDatabaseValue(Object entityProperty) {
            return convertToDatabaseValue((List) entityProperty);
        }
        public Object convertToEntityProperty(Object databaseValue) {
            return convertToEntityProperty((String) databaseValue);
        }

        public String convertToDatabaseValue(List<FileInfo> entityProperty) {
            return new Gson().toJson(entityProperty);
        }

        public List<FileInfo> convertToEntityProperty(String databaseValue) {
            // The TypeToken keeps the element type that erasure would drop, so the list holds
            // FileInfo objects rather than generic maps.
            return new Gson().fromJson(databaseValue, new TypeToken<ArrayList<FileInfo>>(){}.getType());
        }
    }

    public static class FileInfoConverter2 {
        public Object convertToDatabaseValue(Object entityProperty) {
            return convertToDatabaseValue((FileInfo) entityProperty);
        }
        public Object convertToEntityProperty(Object databaseValue) {
            return convertToEntityProperty((String) databaseValue);
        }

        public String convertToDatabaseValue(FileInfo entityProperty) {
            return new Gson().toJson(entityProperty);
        }

        public FileInfo convertToEntityProperty(String databaseValue) {
            return new Gson().fromJson(databaseValue, FileInfo.class);
        }
    }

    public boolean isDelete(){
        return FILE_STATUS_DELETE == status;
    }
    public void setAdd(){
        status = FILE_STATUS_ADD;
    }
    public void setDelete(){
        status = FILE_STATUS_DELETE;
    }

    public void setIdCardId(String idCardId) {
    	this.idCardId = idCardId;
    }

    public String getRegionCode() {
    	return regionCode;
    }

    public void setRegionCode(String regionCode) {
    	this.regionCode = regionCode;
    }
}
