/*
 * Describes each column of a person's application record table to greenDAO: every constant is a
 * Property built from its ordinal position, Java type, entity field name, primary-key flag and
 * SQLite column name. The constants are created once when the class loads and are only read after
 * that. greenDAO uses such properties as the left side of QueryBuilder conditions, such as
 * Name.eq(value), and in orderAsc or orderDesc. Ordinals run from 0 to 146 with no gaps. Each
 * column name is the field name turned from camelCase into upper snake case, such as checkStatus
 * to CHECK_STATUS, except the key, which maps to _id.
 */
package cn.garrevex.greendao;

import org.greenrobot.greendao.Property;

/**
 * Holds only static final constants and no instance state, so nothing needs constructing; code
 * reaches each Property through the class name.
 */
public class AddUserInfoDao$Properties {
    /**
     * The only property with the primary-key flag set. Its type is boxed Long rather than long so
     * the field can be null, and its column is _id rather than AUTO_ID, the row id column name
     * Android's CursorAdapter expects.
     */
    public static final Property AutoId = new Property(0, Long.class, "autoId", true, "_id");
    /**
     * InfoId, FileGuid and the other identifiers are ordinary String columns separate from AutoId,
     * so finding a row by one of them needs a where condition such as InfoId.eq(id) instead of a
     * load by key.
     */
    public static final Property InfoId = new Property(1, String.class, "infoId", false, "INFO_ID");
    public static final Property FileGuid = new Property(2, String.class, "fileGuid", false, "FILE_GUID");
    public static final Property Name = new Property(3, String.class, "name", false, "NAME");
    /**
     * CardId here and EncCardId at ordinal 131 are two independent columns; nothing in these
     * properties keeps their values in step.
     */
    public static final Property CardId = new Property(4, String.class, "cardId", false, "CARD_ID");
    /**
     * CheckStatus here and CheckState at ordinal 38 are different columns with similar names;
     * using the wrong constant in a query silently filters on the other column rather than
     * failing.
     */
    public static final Property CheckStatus = new Property(5, String.class, "checkStatus", false, "CHECK_STATUS");
    /**
     * Date columns such as CheckDate, Birthday, ApplyDate and DecedentDate are Strings, so sorting
     * on them follows character order. That only matches time order when all stored values share
     * one fixed-width format: a month written as 9 sorts after one written as 10, because the
     * character 9 is greater than 1.
     */
    public static final Property CheckDate = new Property(6, String.class, "checkDate", false, "CHECK_DATE");
    /**
     * RegionCode and RegionValue sit together at ordinals 7 and 8, while RegionName is at 143; the
     * ordinal is the column position, not a grouping by meaning, so related fields need not be
     * adjacent.
     */
    public static final Property RegionCode = new Property(7, String.class, "regionCode", false, "REGION_CODE");
    public static final Property RegionValue = new Property(8, String.class, "regionValue", false, "REGION_VALUE");
    /**
     * Columns ending in Code, such as ApptypeCode, are plain Strings; no link to DicCodeDao is
     * declared here, so turning a code into its label is left to the caller.
     */
    public static final Property ApptypeCode = new Property(9, String.class, "apptypeCode", false, "APPTYPE_CODE");
    public static final Property ScpstateCode = new Property(10, String.class, "scpstateCode", false, "SCPSTATE_CODE");
    public static final Property CertNum = new Property(11, String.class, "certNum", false, "CERT_NUM");
    public static final Property OldCertNum = new Property(12, String.class, "oldCertNum", false, "OLD_CERT_NUM");
    public static final Property Homeadd = new Property(13, String.class, "homeadd", false, "HOMEADD");
    public static final Property HomeaddApp = new Property(14, String.class, "homeaddApp", false, "HOMEADD_APP");
    public static final Property Actualadd = new Property(15, String.class, "actualadd", false, "ACTUALADD");
    public static final Property ActualaddApp = new Property(16, String.class, "actualaddApp", false, "ACTUALADD_APP");
    public static final Property NationCode = new Property(17, String.class, "nationCode", false, "NATION_CODE");
    public static final Property SexCode = new Property(18, String.class, "sexCode", false, "SEX_CODE");
    public static final Property Birthday = new Property(19, String.class, "birthday", false, "BIRTHDAY");
    public static final Property RegisterDate = new Property(20, String.class, "registerDate", false, "REGISTER_DATE");
    public static final Property RetireDate = new Property(21, String.class, "retireDate", false, "RETIRE_DATE");
    public static final Property MarstateCode = new Property(22, String.class, "marstateCode", false, "MARSTATE_CODE");
    public static final Property EntryType = new Property(23, String.class, "entryType", false, "ENTRY_TYPE");
    public static final Property WkabilityCode = new Property(24, String.class, "wkabilityCode", false, "WKABILITY_CODE");
    public static final Property LvabilityCode = new Property(25, String.class, "lvabilityCode", false, "LVABILITY_CODE");
    public static final Property EmpstatusCode = new Property(26, String.class, "empstatusCode", false, "EMPSTATUS_CODE");
    public static final Property HushldtypeCode = new Property(27, String.class, "hushldtypeCode", false, "HUSHLDTYPE_CODE");
    public static final Property AddrtypeCode = new Property(28, String.class, "addrtypeCode", false, "ADDRTYPE_CODE");
    /**
     * Yes/no style columns such as IsDbdy, IsWbdy, Isorph and IsDisabled are Strings, not
     * booleans, so a condition on them must match the exact stored text, including case.
     */
    public static final Property IsDbdy = new Property(29, String.class, "isDbdy", false, "IS_DBDY");
    public static final Property IsWbdy = new Property(30, String.class, "isWbdy", false, "IS_WBDY");
    public static final Property WorkUnit = new Property(31, String.class, "workUnit", false, "WORK_UNIT");
    public static final Property Tel = new Property(32, String.class, "tel", false, "TEL");
    public static final Property AppvPer = new Property(33, String.class, "appvPer", false, "APPV_PER");
    public static final Property AppvState = new Property(34, String.class, "appvState", false, "APPV_STATE");
    public static final Property AppvDate = new Property(35, String.class, "appvDate", false, "APPV_DATE");
    public static final Property AppvDep = new Property(36, String.class, "appvDep", false, "APPV_DEP");
    public static final Property AppvIdea = new Property(37, String.class, "appvIdea", false, "APPV_IDEA");
    public static final Property CheckState = new Property(38, String.class, "checkState", false, "CHECK_STATE");
    public static final Property EndYear = new Property(39, String.class, "endYear", false, "END_YEAR");
    public static final Property StartYear = new Property(40, String.class, "startYear", false, "START_YEAR");
    /**
     * Amount columns from NurseFee through TradingFee hold Strings, so adding or comparing amounts
     * in Java needs parsing first: "900".compareTo("1000") is positive even though 900 is less
     * than 1000.
     */
    public static final Property NurseFee = new Property(41, String.class, "nurseFee", false, "NURSE_FEE");
    public static final Property Pension = new Property(42, String.class, "pension", false, "PENSION");
    public static final Property CareFree = new Property(43, String.class, "careFree", false, "CARE_FREE");
    public static final Property LowestFee = new Property(44, String.class, "lowestFee", false, "LOWEST_FEE");
    public static final Property OneoffPension = new Property(45, String.class, "oneoffPension", false, "ONEOFF_PENSION");
    public static final Property OtherFee = new Property(46, String.class, "otherFee", false, "OTHER_FEE");
    public static final Property Salary = new Property(47, String.class, "salary", false, "SALARY");
    public static final Property ScpservFee = new Property(48, String.class, "scpservFee", false, "SCPSERV_FEE");
    public static final Property SelfPay = new Property(49, String.class, "selfPay", false, "SELF_PAY");
    public static final Property ServiceDerate = new Property(50, String.class, "serviceDerate", false, "SERVICE_DERATE");
    public static final Property ServiceFee = new Property(51, String.class, "serviceFee", false, "SERVICE_FEE");
    public static final Property TwservFee = new Property(52, String.class, "twservFee", false, "TWSERV_FEE");
    public static final Property SpcPension = new Property(53, String.class, "spcPension", false, "SPC_PENSION");
    public static final Property Subsidy = new Property(54, String.class, "subsidy", false, "SUBSIDY");
    public static final Property TradingFee = new Property(55, String.class, "tradingFee", false, "TRADING_FEE");
    public static final Property TreatStopFlag = new Property(56, String.class, "treatStopFlag", false, "TREAT_STOP_FLAG");
    public static final Property Isorph = new Property(57, String.class, "isorph", false, "ISORPH");
    public static final Property Isalold = new Property(58, String.class, "isalold", false, "ISALOLD");
    public static final Property Ismill = new Property(59, String.class, "ismill", false, "ISMILL");
    public static final Property DisgrdCode = new Property(60, String.class, "disgrdCode", false, "DISGRD_CODE");
    public static final Property DiskindCode = new Property(61, String.class, "diskindCode", false, "DISKIND_CODE");
    public static final Property DistypeCode = new Property(62, String.class, "distypeCode", false, "DISTYPE_CODE");
    public static final Property DisperiodCode = new Property(63, String.class, "disperiodCode", false, "DISPERIOD_CODE");
    public static final Property DisUnit = new Property(64, String.class, "disUnit", false, "DIS_UNIT");
    public static final Property DisReason = new Property(65, String.class, "disReason", false, "DIS_REASON");
    public static final Property BelperiodCode = new Property(66, String.class, "belperiodCode", false, "BELPERIOD_CODE");
    public static final Property FystartDate = new Property(67, String.class, "fystartDate", false, "FYSTART_DATE");
    public static final Property FyendDate = new Property(68, String.class, "fyendDate", false, "FYEND_DATE");
    public static final Property Zsnx = new Property(69, String.class, "zsnx", false, "ZSNX");
    public static final Property RetireId = new Property(70, String.class, "retireId", false, "RETIRE_ID");
    public static final Property AccName = new Property(71, String.class, "accName", false, "ACC_NAME");
    public static final Property Account = new Property(72, String.class, "account", false, "ACCOUNT");
    public static final Property BankName = new Property(73, String.class, "bankName", false, "BANK_NAME");
    public static final Property BankAddr = new Property(74, String.class, "bankAddr", false, "BANK_ADDR");
    /**
     * OperTime here and RemindTime at 84 are String columns like the date fields, while UpdateTime
     * at ordinal 145 is a long; the two kinds cannot be compared with each other without
     * converting one side.
     */
    public static final Property OperTime = new Property(75, String.class, "operTime", false, "OPER_TIME");
    public static final Property OperPer = new Property(76, String.class, "operPer", false, "OPER_PER");
    public static final Property AppPosition = new Property(77, String.class, "appPosition", false, "APP_POSITION");
    public static final Property ApplyDate = new Property(78, String.class, "applyDate", false, "APPLY_DATE");
    public static final Property CheckFailreason = new Property(79, String.class, "checkFailreason", false, "CHECK_FAILREASON");
    public static final Property CheckPer = new Property(80, String.class, "checkPer", false, "CHECK_PER");
    public static final Property ExemptReason = new Property(81, String.class, "exemptReason", false, "EXEMPT_REASON");
    /**
     * RemindFlag, RemindContent and RemindTime at ordinals 82 to 84 are independent columns;
     * nothing here requires RemindContent or RemindTime to be set when RemindFlag is.
     */
    public static final Property RemindFlag = new Property(82, String.class, "remindFlag", false, "REMIND_FLAG");
    public static final Property RemindContent = new Property(83, String.class, "remindContent", false, "REMIND_CONTENT");
    public static final Property RemindTime = new Property(84, String.class, "remindTime", false, "REMIND_TIME");
    public static final Property IptDate = new Property(85, String.class, "iptDate", false, "IPT_DATE");
    public static final Property IptDept = new Property(86, String.class, "iptDept", false, "IPT_DEPT");
    public static final Property Disdesc = new Property(87, String.class, "disdesc", false, "DISDESC");
    public static final Property Discase = new Property(88, String.class, "discase", false, "DISCASE");
    public static final Property IsDisabled = new Property(89, String.class, "isDisabled", false, "IS_DISABLED");
    public static final Property CgdisgrdDec = new Property(90, String.class, "cgdisgrdDec", false, "CGDISGRD_DEC");
    public static final Property HasAdjustDisgrd = new Property(91, String.class, "hasAdjustDisgrd", false, "HAS_ADJUST_DISGRD");
    public static final Property IsInschool = new Property(92, String.class, "isInschool", false, "IS_INSCHOOL");
    public static final Property Ralation = new Property(93, String.class, "ralation", false, "RALATION");
    public static final Property DecedentName = new Property(94, String.class, "decedentName", false, "DECEDENT_NAME");
    public static final Property TakecardName = new Property(95, String.class, "takecardName", false, "TAKECARD_NAME");
    public static final Property DiecardNum = new Property(96, String.class, "diecardNum", false, "DIECARD_NUM");
    public static final Property DecedentDate = new Property(97, String.class, "decedentDate", false, "DECEDENT_DATE");
    public static final Property JoinwarCode = new Property(98, String.class, "joinwarCode", false, "JOINWAR_CODE");
    public static final Property TreatCode = new Property(99, String.class, "treatCode", false, "TREAT_CODE");
    public static final Property ExamFlag = new Property(100, String.class, "examFlag", false, "EXAM_FLAG");
    /**
     * DiscldNum and CldsbsdStad are the first non-key properties with a primitive type, int. A
     * primitive field cannot hold null and starts at 0, so an unset value cannot be told apart
     * from a stored 0.
     */
    public static final Property DiscldNum = new Property(101, int.class, "discldNum", false, "DISCLD_NUM");
    public static final Property CldsbsdStad = new Property(102, int.class, "cldsbsdStad", false, "CLDSBSD_STAD");
    public static final Property LvstatCode = new Property(103, String.class, "lvstatCode", false, "LVSTAT_CODE");
    public static final Property HlstatCode = new Property(104, String.class, "hlstatCode", false, "HLSTAT_CODE");
    public static final Property Grade = new Property(105, String.class, "grade", false, "GRADE");
    public static final Property Xszxm = new Property(106, String.class, "xszxm", false, "XSZXM");
    public static final Property Xssj = new Property(107, String.class, "xssj", false, "XSSJ");
    public static final Property Xszsf = new Property(108, String.class, "xszsf", false, "XSZSF");
    public static final Property Pzlssj = new Property(109, String.class, "pzlssj", false, "PZLSSJ");
    public static final Property Yxszgx = new Property(110, String.class, "yxszgx", false, "YXSZGX");
    public static final Property Sfczr = new Property(111, String.class, "sfczr", false, "SFCZR");
    public static final Property FendtypeCode = new Property(112, String.class, "fendtypeCode", false, "FENDTYPE_CODE");
    /**
     * FamilyMember, Uneighteen and Oversixty are primitive longs, with the same 0-versus-unset
     * ambiguity as the int pair above.
     */
    public static final Property FamilyMember = new Property(113, long.class, "familyMember", false, "FAMILY_MEMBER");
    public static final Property Uneighteen = new Property(114, long.class, "uneighteen", false, "UNEIGHTEEN");
    public static final Property Oversixty = new Property(115, long.class, "oversixty", false, "OVERSIXTY");
    public static final Property HusNature = new Property(116, String.class, "husNature", false, "HUS_NATURE");
    public static final Property HoustatCode = new Property(117, String.class, "houstatCode", false, "HOUSTAT_CODE");
    /**
     * HourseArea is a whole-number long, so it holds no fractional part; an area such as 85.5 has
     * to be rounded or truncated by whoever sets it.
     */
    public static final Property HourseArea = new Property(118, long.class, "hourseArea", false, "HOURSE_AREA");
    public static final Property HourseNum = new Property(119, long.class, "hourseNum", false, "HOURSE_NUM");
    public static final Property YlGuid = new Property(120, String.class, "ylGuid", false, "YL_GUID");
    public static final Property MdcGuid = new Property(121, String.class, "mdcGuid", false, "MDC_GUID");
    public static final Property Remark = new Property(122, String.class, "remark", false, "REMARK");
    /**
     * Resv1 to Resv7 occupy ordinals 123 to 129 as seven generic String columns; nothing in this
     * class gives them a meaning.
     */
    public static final Property Resv1 = new Property(123, String.class, "resv1", false, "RESV1");
    public static final Property Resv2 = new Property(124, String.class, "resv2", false, "RESV2");
    public static final Property Resv3 = new Property(125, String.class, "resv3", false, "RESV3");
    public static final Property Resv4 = new Property(126, String.class, "resv4", false, "RESV4");
    public static final Property Resv5 = new Property(127, String.class, "resv5", false, "RESV5");
    public static final Property Resv6 = new Property(128, String.class, "resv6", false, "RESV6");
    public static final Property Resv7 = new Property(129, String.class, "resv7", false, "RESV7");
    public static final Property FilephoGuid = new Property(130, String.class, "filephoGuid", false, "FILEPHO_GUID");
    public static final Property EncCardId = new Property(131, String.class, "encCardId", false, "ENC_CARD_ID");
    public static final Property Principal = new Property(132, String.class, "principal", false, "PRINCIPAL");
    public static final Property Recorder = new Property(133, String.class, "recorder", false, "RECORDER");
    /**
     * The five HasScan columns at ordinals 134 to 138 are separate String flags, one per constant,
     * rather than one combined column.
     */
    public static final Property HasScanAccount = new Property(134, String.class, "hasScanAccount", false, "HAS_SCAN_ACCOUNT");
    public static final Property HasScanApprove = new Property(135, String.class, "hasScanApprove", false, "HAS_SCAN_APPROVE");
    public static final Property HasScanInarmy = new Property(136, String.class, "hasScanInarmy", false, "HAS_SCAN_INARMY");
    public static final Property HasScanOther = new Property(137, String.class, "hasScanOther", false, "HAS_SCAN_OTHER");
    public static final Property HasScanOutarmy = new Property(138, String.class, "hasScanOutarmy", false, "HAS_SCAN_OUTARMY");
    public static final Property HasOthertype = new Property(139, String.class, "hasOthertype", false, "HAS_OTHERTYPE");
    public static final Property OtherApptype = new Property(140, String.class, "otherApptype", false, "OTHER_APPTYPE");
    public static final Property SfrdyjCode = new Property(141, String.class, "sfrdyjCode", false, "SFRDYJ_CODE");
    public static final Property SfrdyjValue = new Property(142, String.class, "sfrdyjValue", false, "SFRDYJ_VALUE");
    public static final Property RegionName = new Property(143, String.class, "regionName", false, "REGION_NAME");
    public static final Property SumStatus = new Property(144, String.class, "sumStatus", false, "SUM_STATUS");
    /**
     * UpdateTime is a primitive long, so ordering by it compares numbers, unlike the String time
     * columns; as with the other primitives, an unset field reads as 0.
     */
    public static final Property UpdateTime = new Property(145, long.class, "updateTime", false, "UPDATE_TIME");
    /**
     * Files has the highest ordinal, 146, giving 147 columns in all; a column added later would
     * take ordinal 147 to keep the sequence gapless.
     */
    public static final Property Files = new Property(146, String.class, "files", false, "FILES");
 }
