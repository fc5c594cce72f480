/*
 * Helpers over the attachment list of an identity-auth user record, where each FileInfo is keyed
 * by its numeric flag and compared with MediaFlagEnum codes. addHeadPhoto changes that list
 * through setFileDeleteByType: every earlier live entry with the head-image flag is marked deleted
 * before the new entry is appended. The lookups return either the first entry that is not deleted
 * or all entries whose status is not 2. The check functions turn a flag into a prompt string or a
 * pair of edit flags, and showHeadPhoto passes the resolved head image to ImageUtils.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth

import android.text.TextUtils
import android.util.Pair
import android.widget.ImageView
import com.garrevex.zctjzgqr.utils.ImageUtils
import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.ui.bean.AddUserInfo
import unnamed.LoginSession

object AddUtils {

    /**
     * Replaces the head image. A null or empty files list is first swapped for a fresh ArrayList
     * so the later add has a list to append to. Earlier head-image entries are marked deleted
     * rather than removed, and the new entry gets status 1 and the enum name as its tag.
     */
    fun addHeadPhoto(headData: ByteArray, userInfo: AddUserInfo) {
        val mediaProtocolList = userInfo.files
        if (mediaProtocolList.isNullOrEmpty()) {
            userInfo.files = ArrayList()
        }
        val DATA_ERROR_CODE = MediaFlagEnum.HEAD_IMAGE
        setFileDeleteByType(
            DATA_ERROR_CODE.code.toString(),
            userInfo.files
        )
        val mediaProtocol = FileInfo()
        mediaProtocol.data = headData
        mediaProtocol.setAdd()
        mediaProtocol.flag = DATA_ERROR_CODE.code.toInt()
        mediaProtocol.status = 1
        // fileName and fileId come from two separate newFileId calls, so the file name is not
        // built from the stored fileId.
        mediaProtocol.fileName = LoginSession.newFileId() + ".jpg"
        mediaProtocol.fileId = LoginSession.newFileId()
        mediaProtocol.tag = DATA_ERROR_CODE.name
        userInfo.files.add(mediaProtocol)
    }

    /**
     * Builds a probe FileInfo that carries only the flag; toInt throws NumberFormatException if
     * fileTypeCode is not numeric.
     */
    fun checkAttachment(fileTypeCode: String, addUserInfo: AuthOrgProtocol?): String {
        val mediaProtocol = FileInfo()
        mediaProtocol.flag = fileTypeCode.toInt()
        return checkAttachment(mediaProtocol, addUserInfo)
    }

    /**
     * An empty string means nothing to report, which includes a null addUserInfo. Only the
     * head-image flag is checked, and it fails when its entry is deleted or has no url; every
     * other flag passes.
     */
    fun checkAttachment(fileInfo: FileInfo, addUserInfo: AuthOrgProtocol?): String {

        if (addUserInfo == null) {
            return ""
        }

        val type = fileInfo.flag

        //户主登记首页照片
        if (MediaFlagEnum.HEAD_IMAGE.code == type) {
            if (fileInfo.isDelete || TextUtils.isEmpty(fileInfo.url)) {
                return "请选择户口登记簿首页照片"
            }
        }

        return ""
    }

    fun checkFileState(
        fileTypeCode: String,
        info: AuthOrgProtocol
    ): Pair<Boolean, Boolean> {
        val mediaProtocol = FileInfo()
        mediaProtocol.flag = fileTypeCode.toInt()
        return checkFileState(mediaProtocol,info)
    }

    /**
     * Only the PROMOT_IMAGE flag yields true as the first value; the second value is false on
     * every path here.
     */
    fun checkFileState(
        fileInfo: FileInfo,
        addUserInfo: AuthOrgProtocol,
    ): Pair<Boolean, Boolean> {

        // 第一个值 是否可以修改编辑
        // 第二个值 是否不可编辑

        val type = fileInfo.flag

        //推荐人登记首页照片
        if (MediaFlagEnum.PROMOT_IMAGE.code == type) {
            return Pair.create(true, false)
        }
        return Pair.create(false, false)
    }

    /**
     * 户口薄
     */
    fun checkFileState(fileInfo: FileInfo): Pair<Boolean, Boolean> {

        // 第一个值 是否可以修改
        // 第二个值 是否不可编辑

        val type = fileInfo.flag

        //户口登记簿首页
        if (MediaFlagEnum.HEAD_IMAGE.code == type) {
            // Same shape as the overload above, but keyed on HEAD_IMAGE instead of PROMOT_IMAGE.
            return Pair.create(true, false)
        }
        return Pair.create(false, false)

    }

    /**
     * An entry counts as present whenever its flag matches, even if it is marked deleted, and a
     * null or empty list counts as missing. The prompt names the enum entry whose code equals
     * fileFlag; a flag with no enum entry returns an empty string.
     */
    fun checkPhotoAttachment(
        fileFlag: Int,
        mediaProtocolList: List<FileInfo>?
    ): String {

        var exist = false

        if (!mediaProtocolList.isNullOrEmpty()) {
            for (i in mediaProtocolList.indices) {
                if (mediaProtocolList[i].flag == fileFlag) {
                    exist = true
                    break
                }
            }
        }

        if (!exist) {
            for (type in MediaFlagEnum.values()) {
                if (type.code != null && type.code == fileFlag) {
                    return "请上传" + type.name
                }
            }
        }

        return ""
    }

    fun getHeadPhoto(userInfo: AddUserInfo?): FileInfo? {
        if (userInfo != null && !userInfo.files.isNullOrEmpty()) {
            return findFileInfoByType(MediaFlagEnum.HEAD_IMAGE.code.toInt(), userInfo.files)
        }
        return null
    }

    /**
     * Returns the first entry with the flag that is not marked deleted, or null.
     */
    fun findFileInfoByType(type: Int, list: List<FileInfo>): FileInfo? {
        for (mediaFileInfo in list) {
            if (mediaFileInfo.flag == type) {
                if (!mediaFileInfo.isDelete) {
                    return mediaFileInfo
                }
            }
        }
        return null
    }

    /**
     * Matches on the flag's decimal string, so type "3" selects flag 3, and drops entries with
     * status 2 instead of checking isDelete. A null or empty list gives a new empty list.
     */
    fun findFileInfosByType(
        type: String, list: List<FileInfo>?
    ): MutableList<FileInfo> {
        val lists: MutableList<FileInfo> = ArrayList()
        if (list.isNullOrEmpty()) {
            return lists
        }
        for (mediaFileInfo in list) {
            if (mediaFileInfo.flag.toString() == type) {
                if (mediaFileInfo.status != 2) {
                    lists.add(mediaFileInfo)
                }
            }
        }
        return lists
    }

    fun showHeadPhoto(
        userInfo: AddUserInfo?,
        imageView: ImageView,
        isOffline: Boolean = true
    ) {
        if (userInfo == null) return
        var fileInfo: FileInfo? = getHeadPhoto(userInfo)

        // Online only: when files holds no live head image, a FileInfo carrying just filephoGuid
        // as its fileId is passed on instead. Otherwise fileInfo can reach showPic as null.
        if (fileInfo == null && !isOffline) {
            if (userInfo.filephoGuid != null) {
                fileInfo = FileInfo()
                fileInfo.fileId = userInfo.filephoGuid
            }
        }
        ImageUtils.showPic(fileInfo, imageView, isOffline)
    }

    /**
     * Marks every matching entry that is not yet deleted and leaves it in the list; the return
     * value is always null.
     */
    fun setFileDeleteByType(
        type: String,
        list: List<FileInfo>
    ): FileInfo? {
        for (mediaFileInfo in list) {
            if (mediaFileInfo.flag.toString() == type) {
                if (!mediaFileInfo.isDelete) {
                    mediaFileInfo.setDelete()
                }
            }
        }
        return null
    }
}
