/*
 * A mutable, serializable record of many independent properties, mostly strings plus a few numeric
 * counters, a nullable Long key and a list of FileInfo objects. Each private field is exposed
 * through a public getter and setter that read or assign it directly, with no validation, parsing,
 * defaulting or copying. No field is derived from another, so setters may be called in any order
 * and any subset may be left unset. Unset reference fields read back as null and unset primitive
 * fields as 0.
 */
package com.jalvonia.nfgj.ui.bean;

import com.jalvonia.nfgj.http.bean.FileInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Only Object's equals, hashCode and toString apply here. Two instances with identical field
 * values are therefore unequal and hash differently, so using this type as a map key or in a set
 * works by identity only. There is no explicit constructor, so the implicit no-argument one is the
 * only way to create an instance, and every property must then be filled through setters.
 */
public class AddUserInfo implements Serializable{

    /**
     * The fixed value keeps the stream class identity stable while fields are added or removed.
     * Bytes written before a field was added still deserialize, and the new field arrives as null
     * or 0. Changing the declared type of an existing field, such as hourseNum from long to
     * String, makes older streams fail with InvalidClassException. Changing this number rejects
     * all previously written streams.
     */
    private static final long serialVersionUID = 4753176575331811963L;

    /**
     * This is the only boxed numeric field, so it is the only number that can be null. A fresh
     * instance returns null here, and a caller doing long id = bean.getAutoId() before setAutoId
     * throws NullPointerException during unboxing.
     */
    private Long autoId;
    private String infoId;
    private String appPosition;
    private String appvPer;
    /**
     * Dates, approval values and most amounts in this class are held as plain strings. Nothing
     * here parses or checks their format, so whatever text a caller sets is returned unchanged,
     * including empty strings, and null and "" stay distinct.
     */
    private String appvDate;
    private String appvIdea;
    private String appvDep;
    private String disdesc;
    private String appvState;
    private String hasScanApprove;
    private String hasScanInarmy;
    private String hasScanOutarmy;
    private String hasScanOther;
    private String hasScanAccount;
    private String hasOthertype;
    private String otherApptype;
    /**
     * This is a primitive int, so it is never null and reads 0 until set. The class cannot tell an
     * explicit setCldsbsdStad(0) apart from never having set it.
     */
    private int cldsbsdStad;
    /**
     * These seven fields are declared out of numeric order. Default serialization orders fields by
     * kind and then by name rather than by declaration order, so rearranging these lines does not
     * change the serialized form.
     */
    private String resv7;
    private String resv3;
    private String resv4;
    private String resv5;
    private String resv6;
    private String resv1;
    private String resv2;
    private String decedentDate;
    private String decedentName;
    private String account;
    private String cardId;
    private String encCardId;
    private String actualadd;
    private String actualaddApp;
    private String bankAddr;
    private String bankName;
    private String certNum;
    private String oldCertNum;
    private String checkDate;
    private String checkFailreason;
    private String checkState;
    private String checkPer;
    private String accName;
    private String diecardNum;
    private String husNature;
    private String empstatusCode;
    private String fendtypeCode;
    private String xssj;
    private String registerDate;
    /**
     * This and the next field are primitive longs, and both read 0 until their setters run. Unlike
     * the string fields, they cannot carry a missing value distinct from zero.
     */
    private long hourseNum;
    private long hourseArea;
    private String recorder;
    private String regionCode;
    private String regionValue;
    private String remark;
    private String lvabilityCode;
    private String hasAdjustDisgrd;
    private String salary;
    private String tel;
    private String takecardName;
    private String principal;
    private String scpstateCode;
    private String xszsf;
    /**
     * These two counters are independent longs. Nothing in this class relates them to familyMember
     * or to each other, so any sum or consistency check belongs to callers.
     */
    private long uneighteen;
    private long oversixty;
    private String sumStatus;
    private String checkStatus;
    private String distypeCode;
    /**
     * updateTime is a long, unlike operTime, appvDate and the other time-like fields, which are
     * strings. Code that copies between these fields must convert explicitly, because no
     * conversion happens here.
     */
    private long updateTime;
    private String diskindCode;
    private String disgrdCode;
    private String disperiodCode;
    private String ismill;
    private String xszxm;
    private String treatCode;
    private String joinwarCode;
    private String hlstatCode;
    private String spcPension;
    private String belperiodCode;
    private String fileGuid;
    private String remindFlag;
    private String remindTime;
    private String remindContent;
    /**
     * The fee and amount fields from here through serviceFee are strings, so no arithmetic or
     * rounding happens inside this class. Summing them requires callers to parse each value and
     * handle null or non-numeric text themselves.
     */
    private String twservFee;
    private String nurseFee;
    private String scpservFee;
    private String fyendDate;
    private String disUnit;
    private String mdcGuid;
    private String treatStopFlag;
    private String fystartDate;
    private String careFree;
    private String pension;
    private String subsidy;
    private String serviceDerate;
    private String tradingFee;
    private String serviceFee;
    private String filephoGuid;
    private String birthday;
    private String name;
    private String houstatCode;
    private String retireDate;
    private String lvstatCode;
    private String retireId;
    private String isWbdy;
    private String isorph;
    private String hushldtypeCode;
    private String sexCode;
    private String isDbdy;
    private String wkabilityCode;
    private String exemptReason;
    private String isInschool;
    private String yxszgx;
    private String zsnx;
    private String nationCode;
    private String sfrdyjCode;
    private String sfrdyjValue;
    private String pzlssj;
    private String isalold;
    private String addrtypeCode;
    /**
     * familyMember is a primitive long and defaults to 0. A record whose setter was never called
     * reports zero members, not an unknown count.
     */
    private long familyMember;
    private String disReason;
    private String lowestFee;
    private String iptDept;
    private String iptDate;
    private String isDisabled;
    private String oneoffPension;
    /**
     * discldNum is an int while several other counts are long. A caller narrowing a long must
     * cast, and an out-of-range value wraps around: for example, (int) 3000000000L stores
     * -1294967296.
     */
    private int discldNum;
    private String discase;
    private String ylGuid;
    private String entryType;
    private String cgdisgrdDec;
    private String examFlag;
    /**
     * This is held by reference. setFiles keeps the caller's list object and getFiles returns that
     * same object, so later additions or removals through either reference are visible through
     * both. For serialization to succeed, the concrete List class and each element it holds must
     * be Serializable. The declared List type does not enforce this at compile time, and a
     * violation surfaces as NotSerializableException only when an instance is written.
     */
    private List<FileInfo> files;
    private String endYear;
    private String startYear;
    private String grade;
    private String applyDate;
    private String apptypeCode;
    private String homeadd;
    private String homeaddApp;
    private String marstateCode;
    private String operPer;
    private String operTime;
    private String otherFee;
    private String ralation;
    private String regionName;
    private String selfPay;
    private String sfczr;
    private String workUnit;

    /**
     * The accessor pairs follow a different order from the field declarations; the endYear,
     * startYear and grade accessors come first. Finding a field's accessors requires searching by
     * name rather than by position.
     */
    public String getEndYear() {
        return endYear;
    }

    public void setEndYear(String endYear) {
        this.endYear = endYear;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * This returns the boxed value as stored, so it returns null when setAutoId was never called
     * or was passed null. Callers that need a primitive must check for null first.
     */
    public Long getAutoId() {
        return autoId;
    }

    /**
     * null is accepted and stored as is, which clears any earlier key.
     */
    public void setAutoId(Long autoId) {
        this.autoId = autoId;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getAppPosition() {
        return appPosition;
    }

    public void setAppPosition(String appPosition) {
        this.appPosition = appPosition;
    }

    public String getAppvPer() {
        return appvPer;
    }

    public void setAppvPer(String appvPer) {
        this.appvPer = appvPer;
    }

    public String getAppvDate() {
        return appvDate;
    }

    public void setAppvDate(String appvDate) {
        this.appvDate = appvDate;
    }

    public String getAppvIdea() {
        return appvIdea;
    }

    public void setAppvIdea(String appvIdea) {
        this.appvIdea = appvIdea;
    }

    public String getAppvDep() {
        return appvDep;
    }

    public void setAppvDep(String appvDep) {
        this.appvDep = appvDep;
    }

    public String getDisdesc() {
        return disdesc;
    }

    public void setDisdesc(String disdesc) {
        this.disdesc = disdesc;
    }

    public String getAppvState() {
        return appvState;
    }

    public void setAppvState(String appvState) {
        this.appvState = appvState;
    }

    public String getHasScanApprove() {
        return hasScanApprove;
    }

    public void setHasScanApprove(String hasScanApprove) {
        this.hasScanApprove = hasScanApprove;
    }

    public String getHasScanInarmy() {
        return hasScanInarmy;
    }

    public void setHasScanInarmy(String hasScanInarmy) {
        this.hasScanInarmy = hasScanInarmy;
    }

    public String getHasScanOutarmy() {
        return hasScanOutarmy;
    }

    public void setHasScanOutarmy(String hasScanOutarmy) {
        this.hasScanOutarmy = hasScanOutarmy;
    }

    public String getHasScanOther() {
        return hasScanOther;
    }

    public void setHasScanOther(String hasScanOther) {
        this.hasScanOther = hasScanOther;
    }

    public String getHasScanAccount() {
        return hasScanAccount;
    }

    public void setHasScanAccount(String hasScanAccount) {
        this.hasScanAccount = hasScanAccount;
    }

    public String getHasOthertype() {
        return hasOthertype;
    }

    public void setHasOthertype(String hasOthertype) {
        this.hasOthertype = hasOthertype;
    }

    public String getOtherApptype() {
        return otherApptype;
    }

    public void setOtherApptype(String otherApptype) {
        this.otherApptype = otherApptype;
    }

    /**
     * This returns the primitive field directly and never returns null; 0 means either unset or
     * explicitly zero.
     */
    public int getCldsbsdStad() {
        return cldsbsdStad;
    }

    public void setCldsbsdStad(int cldsbsdStad) {
        this.cldsbsdStad = cldsbsdStad;
    }

    public String getResv7() {
        return resv7;
    }

    public void setResv7(String resv7) {
        this.resv7 = resv7;
    }

    public String getResv3() {
        return resv3;
    }

    public void setResv3(String resv3) {
        this.resv3 = resv3;
    }

    public String getResv4() {
        return resv4;
    }

    public void setResv4(String resv4) {
        this.resv4 = resv4;
    }

    public String getResv5() {
        return resv5;
    }

    public void setResv5(String resv5) {
        this.resv5 = resv5;
    }

    public String getResv6() {
        return resv6;
    }

    public void setResv6(String resv6) {
        this.resv6 = resv6;
    }

    public String getResv1() {
        return resv1;
    }

    public void setResv1(String resv1) {
        this.resv1 = resv1;
    }

    public String getResv2() {
        return resv2;
    }

    public void setResv2(String resv2) {
        this.resv2 = resv2;
    }

    public String getDecedentDate() {
        return decedentDate;
    }

    public void setDecedentDate(String decedentDate) {
        this.decedentDate = decedentDate;
    }

    public String getDecedentName() {
        return decedentName;
    }

    public void setDecedentName(String decedentName) {
        this.decedentName = decedentName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * This returns exactly the string last given to setCardId. encCardId is a separate field with
     * its own setter, and neither is computed from the other here, so callers must set both if
     * both are needed.
     */
    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getEncCardId() {
        return encCardId;
    }

    public void setEncCardId(String encCardId) {
        this.encCardId = encCardId;
    }

    public String getActualadd() {
        return actualadd;
    }

    public void setActualadd(String actualadd) {
        this.actualadd = actualadd;
    }

    public String getActualaddApp() {
        return actualaddApp;
    }

    public void setActualaddApp(String actualaddApp) {
        this.actualaddApp = actualaddApp;
    }

    public String getBankAddr() {
        return bankAddr;
    }

    public void setBankAddr(String bankAddr) {
        this.bankAddr = bankAddr;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCertNum() {
        return certNum;
    }

    public void setCertNum(String certNum) {
        this.certNum = certNum;
    }

    public String getOldCertNum() {
        return oldCertNum;
    }

    public void setOldCertNum(String oldCertNum) {
        this.oldCertNum = oldCertNum;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckFailreason() {
        return checkFailreason;
    }

    public void setCheckFailreason(String checkFailreason) {
        this.checkFailreason = checkFailreason;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getCheckPer() {
        return checkPer;
    }

    public void setCheckPer(String checkPer) {
        this.checkPer = checkPer;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getDiecardNum() {
        return diecardNum;
    }

    public void setDiecardNum(String diecardNum) {
        this.diecardNum = diecardNum;
    }

    public String getHusNature() {
        return husNature;
    }

    public void setHusNature(String husNature) {
        this.husNature = husNature;
    }

    public String getEmpstatusCode() {
        return empstatusCode;
    }

    public void setEmpstatusCode(String empstatusCode) {
        this.empstatusCode = empstatusCode;
    }

    public String getFendtypeCode() {
        return fendtypeCode;
    }

    public void setFendtypeCode(String fendtypeCode) {
        this.fendtypeCode = fendtypeCode;
    }

    public String getXssj() {
        return xssj;
    }

    public void setXssj(String xssj) {
        this.xssj = xssj;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    /**
     * This returns the stored long, which is 0 on a fresh instance.
     */
    public long getHourseNum() {
        return hourseNum;
    }

    public void setHourseNum(long hourseNum) {
        this.hourseNum = hourseNum;
    }

    public long getHourseArea() {
        return hourseArea;
    }

    public void setHourseArea(long hourseArea) {
        this.hourseArea = hourseArea;
    }

    public String getRecorder() {
        return recorder;
    }

    public void setRecorder(String recorder) {
        this.recorder = recorder;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionValue() {
        return regionValue;
    }

    public void setRegionValue(String regionValue) {
        this.regionValue = regionValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLvabilityCode() {
        return lvabilityCode;
    }

    public void setLvabilityCode(String lvabilityCode) {
        this.lvabilityCode = lvabilityCode;
    }

    public String getHasAdjustDisgrd() {
        return hasAdjustDisgrd;
    }

    public void setHasAdjustDisgrd(String hasAdjustDisgrd) {
        this.hasAdjustDisgrd = hasAdjustDisgrd;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTakecardName() {
        return takecardName;
    }

    public void setTakecardName(String takecardName) {
        this.takecardName = takecardName;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getScpstateCode() {
        return scpstateCode;
    }

    public void setScpstateCode(String scpstateCode) {
        this.scpstateCode = scpstateCode;
    }

    public String getXszsf() {
        return xszsf;
    }

    public void setXszsf(String xszsf) {
        this.xszsf = xszsf;
    }

    public long getUneighteen() {
        return uneighteen;
    }

    public void setUneighteen(long uneighteen) {
        this.uneighteen = uneighteen;
    }

    public long getOversixty() {
        return oversixty;
    }

    public void setOversixty(long oversixty) {
        this.oversixty = oversixty;
    }

    public String getSumStatus() {
        return sumStatus;
    }

    public void setSumStatus(String sumStatus) {
        this.sumStatus = sumStatus;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getDistypeCode() {
        return distypeCode;
    }

    public void setDistypeCode(String distypeCode) {
        this.distypeCode = distypeCode;
    }

    /**
     * This returns the raw long as set. Nothing here fills it in automatically, so it stays 0
     * unless a caller sets it.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getDiskindCode() {
        return diskindCode;
    }

    public void setDiskindCode(String diskindCode) {
        this.diskindCode = diskindCode;
    }

    public String getDisgrdCode() {
        return disgrdCode;
    }

    public void setDisgrdCode(String disgrdCode) {
        this.disgrdCode = disgrdCode;
    }

    public String getDisperiodCode() {
        return disperiodCode;
    }

    public void setDisperiodCode(String disperiodCode) {
        this.disperiodCode = disperiodCode;
    }

    public String getIsmill() {
        return ismill;
    }

    public void setIsmill(String ismill) {
        this.ismill = ismill;
    }

    public String getXszxm() {
        return xszxm;
    }

    public void setXszxm(String xszxm) {
        this.xszxm = xszxm;
    }

    public String getTreatCode() {
        return treatCode;
    }

    public void setTreatCode(String treatCode) {
        this.treatCode = treatCode;
    }

    public String getJoinwarCode() {
        return joinwarCode;
    }

    public void setJoinwarCode(String joinwarCode) {
        this.joinwarCode = joinwarCode;
    }

    public String getHlstatCode() {
        return hlstatCode;
    }

    public void setHlstatCode(String hlstatCode) {
        this.hlstatCode = hlstatCode;
    }

    public String getSpcPension() {
        return spcPension;
    }

    public void setSpcPension(String spcPension) {
        this.spcPension = spcPension;
    }

    public String getBelperiodCode() {
        return belperiodCode;
    }

    public void setBelperiodCode(String belperiodCode) {
        this.belperiodCode = belperiodCode;
    }

    public String getFileGuid() {
        return fileGuid;
    }

    public void setFileGuid(String fileGuid) {
        this.fileGuid = fileGuid;
    }

    public String getRemindFlag() {
        return remindFlag;
    }

    public void setRemindFlag(String remindFlag) {
        this.remindFlag = remindFlag;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public String getTwservFee() {
        return twservFee;
    }

    public void setTwservFee(String twservFee) {
        this.twservFee = twservFee;
    }

    public String getNurseFee() {
        return nurseFee;
    }

    public void setNurseFee(String nurseFee) {
        this.nurseFee = nurseFee;
    }

    public String getScpservFee() {
        return scpservFee;
    }

    public void setScpservFee(String scpservFee) {
        this.scpservFee = scpservFee;
    }

    public String getFyendDate() {
        return fyendDate;
    }

    public void setFyendDate(String fyendDate) {
        this.fyendDate = fyendDate;
    }

    public String getDisUnit() {
        return disUnit;
    }

    public void setDisUnit(String disUnit) {
        this.disUnit = disUnit;
    }

    public String getMdcGuid() {
        return mdcGuid;
    }

    public void setMdcGuid(String mdcGuid) {
        this.mdcGuid = mdcGuid;
    }

    public String getTreatStopFlag() {
        return treatStopFlag;
    }

    public void setTreatStopFlag(String treatStopFlag) {
        this.treatStopFlag = treatStopFlag;
    }

    public String getFystartDate() {
        return fystartDate;
    }

    public void setFystartDate(String fystartDate) {
        this.fystartDate = fystartDate;
    }

    public String getCareFree() {
        return careFree;
    }

    public void setCareFree(String careFree) {
        this.careFree = careFree;
    }

    public String getPension() {
        return pension;
    }

    public void setPension(String pension) {
        this.pension = pension;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    public String getServiceDerate() {
        return serviceDerate;
    }

    public void setServiceDerate(String serviceDerate) {
        this.serviceDerate = serviceDerate;
    }

    public String getTradingFee() {
        return tradingFee;
    }

    public void setTradingFee(String tradingFee) {
        this.tradingFee = tradingFee;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getFilephoGuid() {
        return filephoGuid;
    }

    public void setFilephoGuid(String filephoGuid) {
        this.filephoGuid = filephoGuid;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * This returns the stored string unchanged; no trimming or case handling happens here.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHoustatCode() {
        return houstatCode;
    }

    public void setHoustatCode(String houstatCode) {
        this.houstatCode = houstatCode;
    }

    public String getRetireDate() {
        return retireDate;
    }

    public void setRetireDate(String retireDate) {
        this.retireDate = retireDate;
    }

    public String getLvstatCode() {
        return lvstatCode;
    }

    public void setLvstatCode(String lvstatCode) {
        this.lvstatCode = lvstatCode;
    }

    public String getRetireId() {
        return retireId;
    }

    public void setRetireId(String retireId) {
        this.retireId = retireId;
    }

    public String getIsWbdy() {
        return isWbdy;
    }

    public void setIsWbdy(String isWbdy) {
        this.isWbdy = isWbdy;
    }

    public String getIsorph() {
        return isorph;
    }

    public void setIsorph(String isorph) {
        this.isorph = isorph;
    }

    public String getHushldtypeCode() {
        return hushldtypeCode;
    }

    public void setHushldtypeCode(String hushldtypeCode) {
        this.hushldtypeCode = hushldtypeCode;
    }

    public String getSexCode() {
        return sexCode;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public String getIsDbdy() {
        return isDbdy;
    }

    public void setIsDbdy(String isDbdy) {
        this.isDbdy = isDbdy;
    }

    public String getWkabilityCode() {
        return wkabilityCode;
    }

    public void setWkabilityCode(String wkabilityCode) {
        this.wkabilityCode = wkabilityCode;
    }

    public String getExemptReason() {
        return exemptReason;
    }

    public void setExemptReason(String exemptReason) {
        this.exemptReason = exemptReason;
    }

    public String getIsInschool() {
        return isInschool;
    }

    public void setIsInschool(String isInschool) {
        this.isInschool = isInschool;
    }

    public String getYxszgx() {
        return yxszgx;
    }

    public void setYxszgx(String yxszgx) {
        this.yxszgx = yxszgx;
    }

    public String getZsnx() {
        return zsnx;
    }

    public void setZsnx(String zsnx) {
        this.zsnx = zsnx;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public String getSfrdyjCode() {
        return sfrdyjCode;
    }

    public void setSfrdyjCode(String sfrdyjCode) {
        this.sfrdyjCode = sfrdyjCode;
    }

    public String getSfrdyjValue() {
        return sfrdyjValue;
    }

    public void setSfrdyjValue(String sfrdyjValue) {
        this.sfrdyjValue = sfrdyjValue;
    }

    public String getPzlssj() {
        return pzlssj;
    }

    public void setPzlssj(String pzlssj) {
        this.pzlssj = pzlssj;
    }

    public String getIsalold() {
        return isalold;
    }

    public void setIsalold(String isalold) {
        this.isalold = isalold;
    }

    public String getAddrtypeCode() {
        return addrtypeCode;
    }

    public void setAddrtypeCode(String addrtypeCode) {
        this.addrtypeCode = addrtypeCode;
    }

    /**
     * This returns 0 until setFamilyMember is called, so a zero result does not prove the count
     * was supplied.
     */
    public long getFamilyMember() {
        return familyMember;
    }

    public void setFamilyMember(long familyMember) {
        this.familyMember = familyMember;
    }

    public String getDisReason() {
        return disReason;
    }

    public void setDisReason(String disReason) {
        this.disReason = disReason;
    }

    public String getLowestFee() {
        return lowestFee;
    }

    public void setLowestFee(String lowestFee) {
        this.lowestFee = lowestFee;
    }

    public String getIptDept() {
        return iptDept;
    }

    public void setIptDept(String iptDept) {
        this.iptDept = iptDept;
    }

    public String getIptDate() {
        return iptDate;
    }

    public void setIptDate(String iptDate) {
        this.iptDate = iptDate;
    }

    public String getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(String isDisabled) {
        this.isDisabled = isDisabled;
    }

    public String getOneoffPension() {
        return oneoffPension;
    }

    public void setOneoffPension(String oneoffPension) {
        this.oneoffPension = oneoffPension;
    }

    /**
     * This returns the stored int. Values that callers computed in long arithmetic must have been
     * narrowed before setDiscldNum, because the field cannot hold more than the int range.
     */
    public int getDiscldNum() {
        return discldNum;
    }

    public void setDiscldNum(int discldNum) {
        this.discldNum = discldNum;
    }

    public String getDiscase() {
        return discase;
    }

    public void setDiscase(String discase) {
        this.discase = discase;
    }

    public String getYlGuid() {
        return ylGuid;
    }

    public void setYlGuid(String ylGuid) {
        this.ylGuid = ylGuid;
    }

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public String getCgdisgrdDec() {
        return cgdisgrdDec;
    }

    public void setCgdisgrdDec(String cgdisgrdDec) {
        this.cgdisgrdDec = cgdisgrdDec;
    }

    public String getExamFlag() {
        return examFlag;
    }

    public void setExamFlag(String examFlag) {
        this.examFlag = examFlag;
    }

    /**
     * This returns the same list object passed to setFiles, or null if none was set. Iterating the
     * result without a null check throws NullPointerException on a fresh instance, and modifying
     * the returned list changes this object's state.
     */
    public List<FileInfo> getFiles() {
        return files;
    }

    /**
     * This stores the given reference without copying it. Passing null is allowed and makes
     * getFiles return null, and passing an unmodifiable list makes later changes through getFiles
     * throw.
     */
    public void setFiles(List<FileInfo> files) {
        this.files = files;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getApptypeCode() {
        return apptypeCode;
    }

    public void setApptypeCode(String apptypeCode) {
        this.apptypeCode = apptypeCode;
    }

    public String getHomeadd() {
        return homeadd;
    }

    public void setHomeadd(String homeadd) {
        this.homeadd = homeadd;
    }

    public String getHomeaddApp() {
        return homeaddApp;
    }

    public void setHomeaddApp(String homeaddApp) {
        this.homeaddApp = homeaddApp;
    }

    public String getMarstateCode() {
        return marstateCode;
    }

    public void setMarstateCode(String marstateCode) {
        this.marstateCode = marstateCode;
    }

    public String getOperPer() {
        return operPer;
    }

    public void setOperPer(String operPer) {
        this.operPer = operPer;
    }

    public String getOperTime() {
        return operTime;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    public String getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    /**
     * The property name is spelled ralation in both the field and the accessors. Bean-property
     * tools and serialization key off this exact spelling, so renaming it changes the property
     * name they see and the serialized field name.
     */
    public String getRalation() {
        return ralation;
    }

    public void setRalation(String ralation) {
        this.ralation = ralation;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSelfPay() {
        return selfPay;
    }

    public void setSelfPay(String selfPay) {
        this.selfPay = selfPay;
    }

    public String getSfczr() {
        return sfczr;
    }

    public void setSfczr(String sfczr) {
        this.sfczr = sfczr;
    }

    /**
     * This is the last accessor pair. Nothing else in the class enumerates the fields, so adding a
     * property needs only a new field declaration and its own getter and setter.
     */
    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

}
