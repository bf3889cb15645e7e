package com.jalvilio.wkApp.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvilio.wkApp.data.bean.task.Extend;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.room.converter.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Implements TaskDao over the task table created by TaskDatabase_Impl. Dates are stored through
 * DateConverter as epoch millis (null as 0), the Extend fields are embedded as their own columns,
 * and handCalRemark and waiterShort are not stored.
 * TaskDao's queries name tobesync, isrecieve, taskflag and stick_time; the table calls those
 * columns need_sync, receive_task, task_flag and stick_date, and the SQL below uses the table's
 * names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskReceive;

  private final SharedSQLiteStatement __preparedStmtOfSetTaskFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskById2;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTask;

  private final SharedSQLiteStatement __preparedStmtOfStickTask;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `task` (`id`,`add_time`,`apply_state`,`arrive`,`bar_code`,`bar_code2`,`bill_code`,`broken_phenomenon`,`broken_reason`,`buy_address`,`buy_time`,`buy_time_str`,`buyer_address`,`buyer_city`,`buyer_city_id`,`buyer_distance`,`buyer_district`,`buyer_district_id`,`buyer_full_address`,`buyer_name`,`buyer_phone`,`buyer_phone2`,`buyer_postscript`,`buyer_town`,`buyer_town_id`,`call_phone`,`cancel_reason`,`cancel_reason2`,`change`,`check_code`,`close_time_str`,`collection_money`,`comment`,`contect_time`,`custom_type`,`depart_sate`,`deposits`,`entry_reason`,`no_entry_reason`,`expectant_time`,`expectant_time_str`,`expectant_time1`,`expectant_time1_time_str`,`expectant_time2`,`expectant_time_str_act`,`express_company`,`express_number`,`finish_handler`,`finish_time`,`finish_time_act`,`handler`,`hand_cal_money`,`info_from`,`is_receivables`,`is_settlement`,`is_submit`,`machine_appearance`,`maintenance_voucher`,`measures`,`money_append`,`money_finish`,`money_materials`,`money_service`,`online_pay_money`,`online_pay_money_show`,`online_pay_type`,`online_pay_type_str`,`install_repair_cost`,`partsmaterial_cost`,`remote_cost`,`distribution_cost`,`other_cost`,`pay_way`,`photo_voucher`,`price_append`,`price_materials`,`price_service`,`product_breed`,`product_breed_id`,`product_classify`,`product_classify_id`,`product_count`,`product_postscript`,`product_type`,`product_type_id`,`product_volume`,`product_weight`,`random_attach`,`receive_money`,`receive_task`,`receive_task_str`,`repair_state`,`repair_state_str`,`repair_type`,`return_handler`,`review`,`sales_id`,`sales_name`,`screen_type`,`send_handler`,`service_classify`,`service_classify_id`,`service_feed_back`,`state`,`state_str`,`swift_number`,`tag_name`,`take_goods_address`,`task_identify`,`task_postscript`,`transfer_money`,`unfinish_remark`,`update_time`,`voice_record`,`wait_parts_remark`,`waiter_show`,`work_money`,`work_postscript`,`work_score`,`work_voucher`,`production_time`,`stick_date`,`task_flag`,`need_sync`,`close_time`,`finish_materials_bonus`,`finish_fee_settlement`,`finish_service_bonus`,`finish_append_bonus`,`incentive_money`,`master_outer_settlement`,`master_settlement`,`mileage_subsidy`,`return_visit_append_bonus`,`return_visit_fee_settlement`,`return_visit_materials_bonus`,`return_visit_service_bonus`,`sales_commissions`,`sales_gross`,`settle_money_str_ratio3`,`settlement_fee`,`total_sales`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getId());
        final long _tmpAddTime = __dateConverter.dateToTimestamp(value.getAddTime());
        stmt.bindLong(2, _tmpAddTime);
        if (value.getApplyState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApplyState());
        }
        stmt.bindLong(4, value.getArrive());
        if (value.getBarCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBarCode());
        }
        if (value.getBarCode2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarCode2());
        }
        if (value.getBillCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBillCode());
        }
        if (value.getBrokenPhenomenon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrokenPhenomenon());
        }
        if (value.getBrokenReason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrokenReason());
        }
        if (value.getBuyAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBuyAddress());
        }
        final long _tmpBuyTime = __dateConverter.dateToTimestamp(value.getBuyTime());
        stmt.bindLong(11, _tmpBuyTime);
        if (value.getBuyTimeStr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBuyTimeStr());
        }
        if (value.getBuyerAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBuyerAddress());
        }
        if (value.getBuyerCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBuyerCity());
        }
        stmt.bindLong(15, value.getBuyerCityId());
        stmt.bindDouble(16, value.getBuyerDistance());
        if (value.getBuyerDistrict() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBuyerDistrict());
        }
        stmt.bindLong(18, value.getBuyerDistrictId());
        if (value.getBuyerFullAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBuyerFullAddress());
        }
        if (value.getBuyerName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBuyerName());
        }
        if (value.getBuyerPhone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBuyerPhone());
        }
        if (value.getBuyerPhone2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBuyerPhone2());
        }
        if (value.getBuyerPostscript() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBuyerPostscript());
        }
        if (value.getBuyerTown() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBuyerTown());
        }
        stmt.bindLong(25, value.getBuyerTownId());
        if (value.getCallPhone() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCallPhone());
        }
        if (value.getCancelReason() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCancelReason());
        }
        if (value.getCancelReason2() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCancelReason2());
        }
        if (value.getChange() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getChange());
        }
        if (value.getCheckCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCheckCode());
        }
        if (value.getCloseTimeStr() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCloseTimeStr());
        }
        stmt.bindDouble(32, value.getCollectionMoney());
        if (value.getComment() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComment());
        }
        final long _tmpContectTime = __dateConverter.dateToTimestamp(value.getContectTime());
        stmt.bindLong(34, _tmpContectTime);
        if (value.getCustomType() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCustomType());
        }
        stmt.bindLong(36, value.getDepartSate());
        stmt.bindDouble(37, value.getDeposits());
        if (value.getEntryReason() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getEntryReason());
        }
        if (value.getNoEntryReason() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getNoEntryReason());
        }
        final long _tmpExpectantTime = __dateConverter.dateToTimestamp(value.getExpectantTime());
        stmt.bindLong(40, _tmpExpectantTime);
        if (value.getExpectantTimeStr() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getExpectantTimeStr());
        }
        if (value.getExpectantTime1() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getExpectantTime1());
        }
        if (value.getExpectantTime1TimeStr() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getExpectantTime1TimeStr());
        }
        if (value.getExpectantTime2() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getExpectantTime2());
        }
        if (value.getExpectantTimeStrAct() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getExpectantTimeStrAct());
        }
        if (value.getExpressCompany() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getExpressCompany());
        }
        if (value.getExpressNumber() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getExpressNumber());
        }
        if (value.getFinishHandler() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getFinishHandler());
        }
        final long _tmpFinishTime = __dateConverter.dateToTimestamp(value.getFinishTime());
        stmt.bindLong(49, _tmpFinishTime);
        final long _tmpFinishTimeAct = __dateConverter.dateToTimestamp(value.getFinishTimeAct());
        stmt.bindLong(50, _tmpFinishTimeAct);
        if (value.getHandler() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getHandler());
        }
        stmt.bindDouble(52, value.getHandCalMoney());
        if (value.getInfoFrom() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getInfoFrom());
        }
        stmt.bindLong(54, value.getReceivables());
        stmt.bindLong(55, value.getSettlement());
        stmt.bindLong(56, value.getSubmit());
        if (value.getMachineAppearance() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getMachineAppearance());
        }
        if (value.getMaintenanceVoucher() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getMaintenanceVoucher());
        }
        if (value.getMeasures() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getMeasures());
        }
        stmt.bindDouble(60, value.getMoneyAppend());
        stmt.bindDouble(61, value.getMoneyFinish());
        stmt.bindDouble(62, value.getMoneyMaterials());
        stmt.bindDouble(63, value.getMoneyService());
        stmt.bindDouble(64, value.getOnlinePayMoney());
        stmt.bindDouble(65, value.getOnlinePayMoneyShow());
        stmt.bindLong(66, value.getOnlinePayType());
        if (value.getOnlinePayTypeStr() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getOnlinePayTypeStr());
        }
        stmt.bindDouble(68, value.getInstallRepairCost());
        stmt.bindDouble(69, value.getPartsmaterialCost());
        stmt.bindDouble(70, value.getRemoteCost());
        stmt.bindDouble(71, value.getDistributionCost());
        stmt.bindDouble(72, value.getOtherCost());
        stmt.bindLong(73, value.getPayWay());
        if (value.getPhotoVoucher() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getPhotoVoucher());
        }
        stmt.bindDouble(75, value.getPriceAppend());
        stmt.bindDouble(76, value.getPriceMaterials());
        stmt.bindDouble(77, value.getPriceService());
        if (value.getProductBrand() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getProductBrand());
        }
        stmt.bindLong(79, value.getProductBrandId());
        if (value.getProductClassify() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getProductClassify());
        }
        stmt.bindLong(81, value.getProductClassifyId());
        stmt.bindLong(82, value.getProductCount());
        if (value.getProductPostscript() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getProductPostscript());
        }
        if (value.getProductModel() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getProductModel());
        }
        stmt.bindLong(85, value.getProductModelId());
        if (value.getProductVolume() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getProductVolume());
        }
        if (value.getProductWeight() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getProductWeight());
        }
        if (value.getRandomAttach() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, value.getRandomAttach());
        }
        stmt.bindDouble(89, value.getReceiveMoney());
        final int _tmpReceiveTask = value.getReceiveTask() ? 1 : 0;
        stmt.bindLong(90, _tmpReceiveTask);
        if (value.getReceiveTaskStr() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getReceiveTaskStr());
        }
        stmt.bindLong(92, value.getRepairState());
        if (value.getRepairStateStr() == null) {
          stmt.bindNull(93);
        } else {
          stmt.bindString(93, value.getRepairStateStr());
        }
        if (value.getRepairType() == null) {
          stmt.bindNull(94);
        } else {
          stmt.bindString(94, value.getRepairType());
        }
        if (value.getReturnHandler() == null) {
          stmt.bindNull(95);
        } else {
          stmt.bindString(95, value.getReturnHandler());
        }
        if (value.getReview() == null) {
          stmt.bindNull(96);
        } else {
          stmt.bindString(96, value.getReview());
        }
        stmt.bindLong(97, value.getSalesId());
        if (value.getSalesName() == null) {
          stmt.bindNull(98);
        } else {
          stmt.bindString(98, value.getSalesName());
        }
        if (value.getScreenType() == null) {
          stmt.bindNull(99);
        } else {
          stmt.bindString(99, value.getScreenType());
        }
        if (value.getSendHandler() == null) {
          stmt.bindNull(100);
        } else {
          stmt.bindString(100, value.getSendHandler());
        }
        if (value.getServiceClassify() == null) {
          stmt.bindNull(101);
        } else {
          stmt.bindString(101, value.getServiceClassify());
        }
        stmt.bindLong(102, value.getServiceClassifyId());
        if (value.getServiceFeedBack() == null) {
          stmt.bindNull(103);
        } else {
          stmt.bindString(103, value.getServiceFeedBack());
        }
        stmt.bindLong(104, value.getState());
        if (value.getStateStr() == null) {
          stmt.bindNull(105);
        } else {
          stmt.bindString(105, value.getStateStr());
        }
        if (value.getSwiftNumber() == null) {
          stmt.bindNull(106);
        } else {
          stmt.bindString(106, value.getSwiftNumber());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(107);
        } else {
          stmt.bindString(107, value.getTagName());
        }
        if (value.getTakeGoodsAddress() == null) {
          stmt.bindNull(108);
        } else {
          stmt.bindString(108, value.getTakeGoodsAddress());
        }
        if (value.getTaskIdentify() == null) {
          stmt.bindNull(109);
        } else {
          stmt.bindString(109, value.getTaskIdentify());
        }
        if (value.getTaskPostscript() == null) {
          stmt.bindNull(110);
        } else {
          stmt.bindString(110, value.getTaskPostscript());
        }
        stmt.bindDouble(111, value.getTransferMoney());
        if (value.getUnFinishRemark() == null) {
          stmt.bindNull(112);
        } else {
          stmt.bindString(112, value.getUnFinishRemark());
        }
        final long _tmpUpdateTime = __dateConverter.dateToTimestamp(value.getUpdateTime());
        stmt.bindLong(113, _tmpUpdateTime);
        if (value.getVoiceRecord() == null) {
          stmt.bindNull(114);
        } else {
          stmt.bindString(114, value.getVoiceRecord());
        }
        if (value.getWaitPartsRemark() == null) {
          stmt.bindNull(115);
        } else {
          stmt.bindString(115, value.getWaitPartsRemark());
        }
        if (value.getWaiterShow() == null) {
          stmt.bindNull(116);
        } else {
          stmt.bindString(116, value.getWaiterShow());
        }
        stmt.bindDouble(117, value.getWorkMoney());
        if (value.getWorkPostscript() == null) {
          stmt.bindNull(118);
        } else {
          stmt.bindString(118, value.getWorkPostscript());
        }
        stmt.bindLong(119, value.getWorkScore());
        if (value.getWorkVoucher() == null) {
          stmt.bindNull(120);
        } else {
          stmt.bindString(120, value.getWorkVoucher());
        }
        final long _tmpFactoryTime = __dateConverter.dateToTimestamp(value.getFactoryTime());
        stmt.bindLong(121, _tmpFactoryTime);
        stmt.bindLong(122, value.getStickDate());
        if (value.getTaskFlag() == null) {
          stmt.bindNull(123);
        } else {
          stmt.bindString(123, value.getTaskFlag());
        }
        stmt.bindLong(124, value.getNeedSync());
        final long _tmpCloseTime = __dateConverter.dateToTimestamp(value.getCloseTime());
        stmt.bindLong(125, _tmpCloseTime);
        final Extend _tmpExtend = value.getExtend();
        if(_tmpExtend != null) {
          stmt.bindDouble(126, _tmpExtend.getFinishMaterialsBonus());
          stmt.bindDouble(127, _tmpExtend.getFinishFeeSettlement());
          stmt.bindDouble(128, _tmpExtend.getFinishServiceBonus());
          stmt.bindDouble(129, _tmpExtend.getFinishAppendBonus());
          stmt.bindDouble(130, _tmpExtend.getIncentiveMoney());
          stmt.bindDouble(131, _tmpExtend.getMasterOuterSettlement());
          stmt.bindDouble(132, _tmpExtend.getMasterSettlement());
          stmt.bindDouble(133, _tmpExtend.getMileageSubsidy());
          stmt.bindDouble(134, _tmpExtend.getReturnVisitAppendBonus());
          stmt.bindDouble(135, _tmpExtend.getReturnVisitFeeSettlement());
          stmt.bindDouble(136, _tmpExtend.getReturnVisitMaterialsBonus());
          stmt.bindDouble(137, _tmpExtend.getReturnVisitServiceBonus());
          stmt.bindDouble(138, _tmpExtend.getSalesCommissions());
          stmt.bindDouble(139, _tmpExtend.getSalesGross());
          stmt.bindDouble(140, _tmpExtend.getSettleMoneyStrRatio3());
          stmt.bindDouble(141, _tmpExtend.getSettlementFee());
          stmt.bindDouble(142, _tmpExtend.getTotalSales());
        } else {
          stmt.bindNull(126);
          stmt.bindNull(127);
          stmt.bindNull(128);
          stmt.bindNull(129);
          stmt.bindNull(130);
          stmt.bindNull(131);
          stmt.bindNull(132);
          stmt.bindNull(133);
          stmt.bindNull(134);
          stmt.bindNull(135);
          stmt.bindNull(136);
          stmt.bindNull(137);
          stmt.bindNull(138);
          stmt.bindNull(139);
          stmt.bindNull(140);
          stmt.bindNull(141);
          stmt.bindNull(142);
        }
      }
    };
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `task` SET `id` = ?,`add_time` = ?,`apply_state` = ?,`arrive` = ?,`bar_code` = ?,`bar_code2` = ?,`bill_code` = ?,`broken_phenomenon` = ?,`broken_reason` = ?,`buy_address` = ?,`buy_time` = ?,`buy_time_str` = ?,`buyer_address` = ?,`buyer_city` = ?,`buyer_city_id` = ?,`buyer_distance` = ?,`buyer_district` = ?,`buyer_district_id` = ?,`buyer_full_address` = ?,`buyer_name` = ?,`buyer_phone` = ?,`buyer_phone2` = ?,`buyer_postscript` = ?,`buyer_town` = ?,`buyer_town_id` = ?,`call_phone` = ?,`cancel_reason` = ?,`cancel_reason2` = ?,`change` = ?,`check_code` = ?,`close_time_str` = ?,`collection_money` = ?,`comment` = ?,`contect_time` = ?,`custom_type` = ?,`depart_sate` = ?,`deposits` = ?,`entry_reason` = ?,`no_entry_reason` = ?,`expectant_time` = ?,`expectant_time_str` = ?,`expectant_time1` = ?,`expectant_time1_time_str` = ?,`expectant_time2` = ?,`expectant_time_str_act` = ?,`express_company` = ?,`express_number` = ?,`finish_handler` = ?,`finish_time` = ?,`finish_time_act` = ?,`handler` = ?,`hand_cal_money` = ?,`info_from` = ?,`is_receivables` = ?,`is_settlement` = ?,`is_submit` = ?,`machine_appearance` = ?,`maintenance_voucher` = ?,`measures` = ?,`money_append` = ?,`money_finish` = ?,`money_materials` = ?,`money_service` = ?,`online_pay_money` = ?,`online_pay_money_show` = ?,`online_pay_type` = ?,`online_pay_type_str` = ?,`install_repair_cost` = ?,`partsmaterial_cost` = ?,`remote_cost` = ?,`distribution_cost` = ?,`other_cost` = ?,`pay_way` = ?,`photo_voucher` = ?,`price_append` = ?,`price_materials` = ?,`price_service` = ?,`product_breed` = ?,`product_breed_id` = ?,`product_classify` = ?,`product_classify_id` = ?,`product_count` = ?,`product_postscript` = ?,`product_type` = ?,`product_type_id` = ?,`product_volume` = ?,`product_weight` = ?,`random_attach` = ?,`receive_money` = ?,`receive_task` = ?,`receive_task_str` = ?,`repair_state` = ?,`repair_state_str` = ?,`repair_type` = ?,`return_handler` = ?,`review` = ?,`sales_id` = ?,`sales_name` = ?,`screen_type` = ?,`send_handler` = ?,`service_classify` = ?,`service_classify_id` = ?,`service_feed_back` = ?,`state` = ?,`state_str` = ?,`swift_number` = ?,`tag_name` = ?,`take_goods_address` = ?,`task_identify` = ?,`task_postscript` = ?,`transfer_money` = ?,`unfinish_remark` = ?,`update_time` = ?,`voice_record` = ?,`wait_parts_remark` = ?,`waiter_show` = ?,`work_money` = ?,`work_postscript` = ?,`work_score` = ?,`work_voucher` = ?,`production_time` = ?,`stick_date` = ?,`task_flag` = ?,`need_sync` = ?,`close_time` = ?,`finish_materials_bonus` = ?,`finish_fee_settlement` = ?,`finish_service_bonus` = ?,`finish_append_bonus` = ?,`incentive_money` = ?,`master_outer_settlement` = ?,`master_settlement` = ?,`mileage_subsidy` = ?,`return_visit_append_bonus` = ?,`return_visit_fee_settlement` = ?,`return_visit_materials_bonus` = ?,`return_visit_service_bonus` = ?,`sales_commissions` = ?,`sales_gross` = ?,`settle_money_str_ratio3` = ?,`settlement_fee` = ?,`total_sales` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getId());
        final long _tmpAddTime = __dateConverter.dateToTimestamp(value.getAddTime());
        stmt.bindLong(2, _tmpAddTime);
        if (value.getApplyState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApplyState());
        }
        stmt.bindLong(4, value.getArrive());
        if (value.getBarCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBarCode());
        }
        if (value.getBarCode2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarCode2());
        }
        if (value.getBillCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBillCode());
        }
        if (value.getBrokenPhenomenon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrokenPhenomenon());
        }
        if (value.getBrokenReason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrokenReason());
        }
        if (value.getBuyAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBuyAddress());
        }
        final long _tmpBuyTime = __dateConverter.dateToTimestamp(value.getBuyTime());
        stmt.bindLong(11, _tmpBuyTime);
        if (value.getBuyTimeStr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBuyTimeStr());
        }
        if (value.getBuyerAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBuyerAddress());
        }
        if (value.getBuyerCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBuyerCity());
        }
        stmt.bindLong(15, value.getBuyerCityId());
        stmt.bindDouble(16, value.getBuyerDistance());
        if (value.getBuyerDistrict() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBuyerDistrict());
        }
        stmt.bindLong(18, value.getBuyerDistrictId());
        if (value.getBuyerFullAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBuyerFullAddress());
        }
        if (value.getBuyerName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBuyerName());
        }
        if (value.getBuyerPhone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBuyerPhone());
        }
        if (value.getBuyerPhone2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBuyerPhone2());
        }
        if (value.getBuyerPostscript() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBuyerPostscript());
        }
        if (value.getBuyerTown() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBuyerTown());
        }
        stmt.bindLong(25, value.getBuyerTownId());
        if (value.getCallPhone() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCallPhone());
        }
        if (value.getCancelReason() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCancelReason());
        }
        if (value.getCancelReason2() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCancelReason2());
        }
        if (value.getChange() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getChange());
        }
        if (value.getCheckCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCheckCode());
        }
        if (value.getCloseTimeStr() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCloseTimeStr());
        }
        stmt.bindDouble(32, value.getCollectionMoney());
        if (value.getComment() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComment());
        }
        final long _tmpContectTime = __dateConverter.dateToTimestamp(value.getContectTime());
        stmt.bindLong(34, _tmpContectTime);
        if (value.getCustomType() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCustomType());
        }
        stmt.bindLong(36, value.getDepartSate());
        stmt.bindDouble(37, value.getDeposits());
        if (value.getEntryReason() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getEntryReason());
        }
        if (value.getNoEntryReason() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getNoEntryReason());
        }
        final long _tmpExpectantTime = __dateConverter.dateToTimestamp(value.getExpectantTime());
        stmt.bindLong(40, _tmpExpectantTime);
        if (value.getExpectantTimeStr() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getExpectantTimeStr());
        }
        if (value.getExpectantTime1() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getExpectantTime1());
        }
        if (value.getExpectantTime1TimeStr() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getExpectantTime1TimeStr());
        }
        if (value.getExpectantTime2() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getExpectantTime2());
        }
        if (value.getExpectantTimeStrAct() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getExpectantTimeStrAct());
        }
        if (value.getExpressCompany() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getExpressCompany());
        }
        if (value.getExpressNumber() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getExpressNumber());
        }
        if (value.getFinishHandler() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getFinishHandler());
        }
        final long _tmpFinishTime = __dateConverter.dateToTimestamp(value.getFinishTime());
        stmt.bindLong(49, _tmpFinishTime);
        final long _tmpFinishTimeAct = __dateConverter.dateToTimestamp(value.getFinishTimeAct());
        stmt.bindLong(50, _tmpFinishTimeAct);
        if (value.getHandler() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getHandler());
        }
        stmt.bindDouble(52, value.getHandCalMoney());
        if (value.getInfoFrom() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getInfoFrom());
        }
        stmt.bindLong(54, value.getReceivables());
        stmt.bindLong(55, value.getSettlement());
        stmt.bindLong(56, value.getSubmit());
        if (value.getMachineAppearance() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getMachineAppearance());
        }
        if (value.getMaintenanceVoucher() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getMaintenanceVoucher());
        }
        if (value.getMeasures() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getMeasures());
        }
        stmt.bindDouble(60, value.getMoneyAppend());
        stmt.bindDouble(61, value.getMoneyFinish());
        stmt.bindDouble(62, value.getMoneyMaterials());
        stmt.bindDouble(63, value.getMoneyService());
        stmt.bindDouble(64, value.getOnlinePayMoney());
        stmt.bindDouble(65, value.getOnlinePayMoneyShow());
        stmt.bindLong(66, value.getOnlinePayType());
        if (value.getOnlinePayTypeStr() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getOnlinePayTypeStr());
        }
        stmt.bindDouble(68, value.getInstallRepairCost());
        stmt.bindDouble(69, value.getPartsmaterialCost());
        stmt.bindDouble(70, value.getRemoteCost());
        stmt.bindDouble(71, value.getDistributionCost());
        stmt.bindDouble(72, value.getOtherCost());
        stmt.bindLong(73, value.getPayWay());
        if (value.getPhotoVoucher() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getPhotoVoucher());
        }
        stmt.bindDouble(75, value.getPriceAppend());
        stmt.bindDouble(76, value.getPriceMaterials());
        stmt.bindDouble(77, value.getPriceService());
        if (value.getProductBrand() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getProductBrand());
        }
        stmt.bindLong(79, value.getProductBrandId());
        if (value.getProductClassify() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getProductClassify());
        }
        stmt.bindLong(81, value.getProductClassifyId());
        stmt.bindLong(82, value.getProductCount());
        if (value.getProductPostscript() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getProductPostscript());
        }
        if (value.getProductModel() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getProductModel());
        }
        stmt.bindLong(85, value.getProductModelId());
        if (value.getProductVolume() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getProductVolume());
        }
        if (value.getProductWeight() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getProductWeight());
        }
        if (value.getRandomAttach() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, value.getRandomAttach());
        }
        stmt.bindDouble(89, value.getReceiveMoney());
        final int _tmpReceiveTask = value.getReceiveTask() ? 1 : 0;
        stmt.bindLong(90, _tmpReceiveTask);
        if (value.getReceiveTaskStr() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getReceiveTaskStr());
        }
        stmt.bindLong(92, value.getRepairState());
        if (value.getRepairStateStr() == null) {
          stmt.bindNull(93);
        } else {
          stmt.bindString(93, value.getRepairStateStr());
        }
        if (value.getRepairType() == null) {
          stmt.bindNull(94);
        } else {
          stmt.bindString(94, value.getRepairType());
        }
        if (value.getReturnHandler() == null) {
          stmt.bindNull(95);
        } else {
          stmt.bindString(95, value.getReturnHandler());
        }
        if (value.getReview() == null) {
          stmt.bindNull(96);
        } else {
          stmt.bindString(96, value.getReview());
        }
        stmt.bindLong(97, value.getSalesId());
        if (value.getSalesName() == null) {
          stmt.bindNull(98);
        } else {
          stmt.bindString(98, value.getSalesName());
        }
        if (value.getScreenType() == null) {
          stmt.bindNull(99);
        } else {
          stmt.bindString(99, value.getScreenType());
        }
        if (value.getSendHandler() == null) {
          stmt.bindNull(100);
        } else {
          stmt.bindString(100, value.getSendHandler());
        }
        if (value.getServiceClassify() == null) {
          stmt.bindNull(101);
        } else {
          stmt.bindString(101, value.getServiceClassify());
        }
        stmt.bindLong(102, value.getServiceClassifyId());
        if (value.getServiceFeedBack() == null) {
          stmt.bindNull(103);
        } else {
          stmt.bindString(103, value.getServiceFeedBack());
        }
        stmt.bindLong(104, value.getState());
        if (value.getStateStr() == null) {
          stmt.bindNull(105);
        } else {
          stmt.bindString(105, value.getStateStr());
        }
        if (value.getSwiftNumber() == null) {
          stmt.bindNull(106);
        } else {
          stmt.bindString(106, value.getSwiftNumber());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(107);
        } else {
          stmt.bindString(107, value.getTagName());
        }
        if (value.getTakeGoodsAddress() == null) {
          stmt.bindNull(108);
        } else {
          stmt.bindString(108, value.getTakeGoodsAddress());
        }
        if (value.getTaskIdentify() == null) {
          stmt.bindNull(109);
        } else {
          stmt.bindString(109, value.getTaskIdentify());
        }
        if (value.getTaskPostscript() == null) {
          stmt.bindNull(110);
        } else {
          stmt.bindString(110, value.getTaskPostscript());
        }
        stmt.bindDouble(111, value.getTransferMoney());
        if (value.getUnFinishRemark() == null) {
          stmt.bindNull(112);
        } else {
          stmt.bindString(112, value.getUnFinishRemark());
        }
        final long _tmpUpdateTime = __dateConverter.dateToTimestamp(value.getUpdateTime());
        stmt.bindLong(113, _tmpUpdateTime);
        if (value.getVoiceRecord() == null) {
          stmt.bindNull(114);
        } else {
          stmt.bindString(114, value.getVoiceRecord());
        }
        if (value.getWaitPartsRemark() == null) {
          stmt.bindNull(115);
        } else {
          stmt.bindString(115, value.getWaitPartsRemark());
        }
        if (value.getWaiterShow() == null) {
          stmt.bindNull(116);
        } else {
          stmt.bindString(116, value.getWaiterShow());
        }
        stmt.bindDouble(117, value.getWorkMoney());
        if (value.getWorkPostscript() == null) {
          stmt.bindNull(118);
        } else {
          stmt.bindString(118, value.getWorkPostscript());
        }
        stmt.bindLong(119, value.getWorkScore());
        if (value.getWorkVoucher() == null) {
          stmt.bindNull(120);
        } else {
          stmt.bindString(120, value.getWorkVoucher());
        }
        final long _tmpFactoryTime = __dateConverter.dateToTimestamp(value.getFactoryTime());
        stmt.bindLong(121, _tmpFactoryTime);
        stmt.bindLong(122, value.getStickDate());
        if (value.getTaskFlag() == null) {
          stmt.bindNull(123);
        } else {
          stmt.bindString(123, value.getTaskFlag());
        }
        stmt.bindLong(124, value.getNeedSync());
        final long _tmpCloseTime = __dateConverter.dateToTimestamp(value.getCloseTime());
        stmt.bindLong(125, _tmpCloseTime);
        final Extend _tmpExtend = value.getExtend();
        if(_tmpExtend != null) {
          stmt.bindDouble(126, _tmpExtend.getFinishMaterialsBonus());
          stmt.bindDouble(127, _tmpExtend.getFinishFeeSettlement());
          stmt.bindDouble(128, _tmpExtend.getFinishServiceBonus());
          stmt.bindDouble(129, _tmpExtend.getFinishAppendBonus());
          stmt.bindDouble(130, _tmpExtend.getIncentiveMoney());
          stmt.bindDouble(131, _tmpExtend.getMasterOuterSettlement());
          stmt.bindDouble(132, _tmpExtend.getMasterSettlement());
          stmt.bindDouble(133, _tmpExtend.getMileageSubsidy());
          stmt.bindDouble(134, _tmpExtend.getReturnVisitAppendBonus());
          stmt.bindDouble(135, _tmpExtend.getReturnVisitFeeSettlement());
          stmt.bindDouble(136, _tmpExtend.getReturnVisitMaterialsBonus());
          stmt.bindDouble(137, _tmpExtend.getReturnVisitServiceBonus());
          stmt.bindDouble(138, _tmpExtend.getSalesCommissions());
          stmt.bindDouble(139, _tmpExtend.getSalesGross());
          stmt.bindDouble(140, _tmpExtend.getSettleMoneyStrRatio3());
          stmt.bindDouble(141, _tmpExtend.getSettlementFee());
          stmt.bindDouble(142, _tmpExtend.getTotalSales());
        } else {
          stmt.bindNull(126);
          stmt.bindNull(127);
          stmt.bindNull(128);
          stmt.bindNull(129);
          stmt.bindNull(130);
          stmt.bindNull(131);
          stmt.bindNull(132);
          stmt.bindNull(133);
          stmt.bindNull(134);
          stmt.bindNull(135);
          stmt.bindNull(136);
          stmt.bindNull(137);
          stmt.bindNull(138);
          stmt.bindNull(139);
          stmt.bindNull(140);
          stmt.bindNull(141);
          stmt.bindNull(142);
        }
        stmt.bindLong(143, value.getId());
      }
    };
    this.__preparedStmtOfUpdateTaskReceive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task set receive_task = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTaskFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task set task_flag = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTaskById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTaskById2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task";
        return _query;
      }
    };
    this.__preparedStmtOfStickTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task set stick_date = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTask(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTasksNoRepeat(final List<Task> task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTask(final Task task) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTaskReceive(final int taskId, final boolean isViewed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskReceive.acquire();
    int _argIndex = 1;
    final int _tmp = isViewed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskReceive.release(_stmt);
    }
  }

  @Override
  public void setTaskFlag(final int taskId, final String taskFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTaskFlag.acquire();
    int _argIndex = 1;
    if (taskFlag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskFlag);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetTaskFlag.release(_stmt);
    }
  }

  // Room would hand this to CoroutinesRoom.execute (room-ktx). The same is done here with
  // kotlinx.coroutines: the delete runs in its own transaction on the database's transaction
  // executor, and the caller's coroutine resumes with the number of rows deleted.
  @Override
  public Object deleteTaskById(final int taskId, final Continuation<? super Integer> p1) {
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, taskId);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTaskById.release(_stmt);
        }
      }
    };
    if (__db.isOpen() && __db.inTransaction()) {
      return callDelete(_callable);
    }
    return BuildersKt.withContext(ExecutorsKt.from(__db.getTransactionExecutor()),
        (scope, continuation) -> callDelete(_callable), p1);
  }

  private static Integer callDelete(final Callable<Integer> callable) {
    try {
      return callable.call();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public int deleteTaskById2(final int taskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskById2.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskById2.release(_stmt);
    }
  }

  @Override
  public void deleteAllTask() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTask.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTask.release(_stmt);
    }
  }

  @Override
  public int stickTask(final int taskId, final long stickDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfStickTask.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, stickDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfStickTask.release(_stmt);
    }
  }

  @Override
  public int getTaskCountByState(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int getTaskCountByState(final int... state) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM task WHERE state IN (");
    final int _inputSize = state.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : state) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTaskAllCount() {
    final String _sql = "SELECT COUNT(*) FROM task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Task> getTaskListData(final int page, final int pageSize) {
    final String _sql = "SELECT * FROM task LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
      final int _cursorIndexOfApplyState = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_state");
      final int _cursorIndexOfArrive = CursorUtil.getColumnIndexOrThrow(_cursor, "arrive");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_code");
      final int _cursorIndexOfBarCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_code2");
      final int _cursorIndexOfBillCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_code");
      final int _cursorIndexOfBrokenPhenomenon = CursorUtil.getColumnIndexOrThrow(_cursor, "broken_phenomenon");
      final int _cursorIndexOfBrokenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "broken_reason");
      final int _cursorIndexOfBuyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_address");
      final int _cursorIndexOfBuyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_time");
      final int _cursorIndexOfBuyTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_time_str");
      final int _cursorIndexOfBuyerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_address");
      final int _cursorIndexOfBuyerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_city");
      final int _cursorIndexOfBuyerCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_city_id");
      final int _cursorIndexOfBuyerDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_distance");
      final int _cursorIndexOfBuyerDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_district");
      final int _cursorIndexOfBuyerDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_district_id");
      final int _cursorIndexOfBuyerFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_full_address");
      final int _cursorIndexOfBuyerName = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_name");
      final int _cursorIndexOfBuyerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_phone");
      final int _cursorIndexOfBuyerPhone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_phone2");
      final int _cursorIndexOfBuyerPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_postscript");
      final int _cursorIndexOfBuyerTown = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_town");
      final int _cursorIndexOfBuyerTownId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_town_id");
      final int _cursorIndexOfCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "call_phone");
      final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_reason");
      final int _cursorIndexOfCancelReason2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_reason2");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final int _cursorIndexOfCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "check_code");
      final int _cursorIndexOfCloseTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "close_time_str");
      final int _cursorIndexOfCollectionMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_money");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfContectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contect_time");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_type");
      final int _cursorIndexOfDepartSate = CursorUtil.getColumnIndexOrThrow(_cursor, "depart_sate");
      final int _cursorIndexOfDeposits = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits");
      final int _cursorIndexOfEntryReason = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_reason");
      final int _cursorIndexOfNoEntryReason = CursorUtil.getColumnIndexOrThrow(_cursor, "no_entry_reason");
      final int _cursorIndexOfExpectantTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time");
      final int _cursorIndexOfExpectantTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time_str");
      final int _cursorIndexOfExpectantTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time1");
      final int _cursorIndexOfExpectantTime1TimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time1_time_str");
      final int _cursorIndexOfExpectantTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time2");
      final int _cursorIndexOfExpectantTimeStrAct = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time_str_act");
      final int _cursorIndexOfExpressCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "express_company");
      final int _cursorIndexOfExpressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "express_number");
      final int _cursorIndexOfFinishHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_handler");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfFinishTimeAct = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time_act");
      final int _cursorIndexOfHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "handler");
      final int _cursorIndexOfHandCalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "hand_cal_money");
      final int _cursorIndexOfInfoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "info_from");
      final int _cursorIndexOfIsReceivables = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receivables");
      final int _cursorIndexOfIsSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "is_settlement");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfMachineAppearance = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_appearance");
      final int _cursorIndexOfMaintenanceVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_voucher");
      final int _cursorIndexOfMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, "measures");
      final int _cursorIndexOfMoneyAppend = CursorUtil.getColumnIndexOrThrow(_cursor, "money_append");
      final int _cursorIndexOfMoneyFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "money_finish");
      final int _cursorIndexOfMoneyMaterials = CursorUtil.getColumnIndexOrThrow(_cursor, "money_materials");
      final int _cursorIndexOfMoneyService = CursorUtil.getColumnIndexOrThrow(_cursor, "money_service");
      final int _cursorIndexOfOnlinePayMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "online_pay_money");
      final int _cursorIndexOfOnlinePayMoneyShow = CursorUtil.getColumnIndexOrThrow(_cursor, "online_pay_money_show");
      final int _cursorIndexOfOnlinePayType = CursorUtil.getColumnIndexOrThrow(_cursor, "online_pay_type");
      final int _cursorIndexOfOnlinePayTypeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "online_pay_type_str");
      final int _cursorIndexOfInstallRepairCost = CursorUtil.getColumnIndexOrThrow(_cursor, "install_repair_cost");
      final int _cursorIndexOfPartsmaterialCost = CursorUtil.getColumnIndexOrThrow(_cursor, "partsmaterial_cost");
      final int _cursorIndexOfRemoteCost = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_cost");
      final int _cursorIndexOfDistributionCost = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_cost");
      final int _cursorIndexOfOtherCost = CursorUtil.getColumnIndexOrThrow(_cursor, "other_cost");
      final int _cursorIndexOfPayWay = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_way");
      final int _cursorIndexOfPhotoVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_voucher");
      final int _cursorIndexOfPriceAppend = CursorUtil.getColumnIndexOrThrow(_cursor, "price_append");
      final int _cursorIndexOfPriceMaterials = CursorUtil.getColumnIndexOrThrow(_cursor, "price_materials");
      final int _cursorIndexOfPriceService = CursorUtil.getColumnIndexOrThrow(_cursor, "price_service");
      final int _cursorIndexOfProductBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "product_breed");
      final int _cursorIndexOfProductBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_breed_id");
      final int _cursorIndexOfProductClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "product_classify");
      final int _cursorIndexOfProductClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_classify_id");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
      final int _cursorIndexOfProductPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "product_postscript");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfProductTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type_id");
      final int _cursorIndexOfProductVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "product_volume");
      final int _cursorIndexOfProductWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "product_weight");
      final int _cursorIndexOfRandomAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "random_attach");
      final int _cursorIndexOfReceiveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_money");
      final int _cursorIndexOfReceiveTask = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_task");
      final int _cursorIndexOfReceiveTaskStr = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_task_str");
      final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
      final int _cursorIndexOfRepairStateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state_str");
      final int _cursorIndexOfRepairType = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_type");
      final int _cursorIndexOfReturnHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "return_handler");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
      final int _cursorIndexOfSalesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_id");
      final int _cursorIndexOfSalesName = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_name");
      final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_type");
      final int _cursorIndexOfSendHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "send_handler");
      final int _cursorIndexOfServiceClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "service_classify");
      final int _cursorIndexOfServiceClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_classify_id");
      final int _cursorIndexOfServiceFeedBack = CursorUtil.getColumnIndexOrThrow(_cursor, "service_feed_back");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "state_str");
      final int _cursorIndexOfSwiftNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "swift_number");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
      final int _cursorIndexOfTakeGoodsAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "take_goods_address");
      final int _cursorIndexOfTaskIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "task_identify");
      final int _cursorIndexOfTaskPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "task_postscript");
      final int _cursorIndexOfTransferMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_money");
      final int _cursorIndexOfUnfinishRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "unfinish_remark");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfVoiceRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_record");
      final int _cursorIndexOfWaitPartsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "wait_parts_remark");
      final int _cursorIndexOfWaiterShow = CursorUtil.getColumnIndexOrThrow(_cursor, "waiter_show");
      final int _cursorIndexOfWorkMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "work_money");
      final int _cursorIndexOfWorkPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "work_postscript");
      final int _cursorIndexOfWorkScore = CursorUtil.getColumnIndexOrThrow(_cursor, "work_score");
      final int _cursorIndexOfWorkVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "work_voucher");
      final int _cursorIndexOfProductionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "production_time");
      final int _cursorIndexOfStickDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_date");
      final int _cursorIndexOfTaskFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "task_flag");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
      final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "close_time");
      final int _cursorIndexOfFinishMaterialsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_materials_bonus");
      final int _cursorIndexOfFinishFeeSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_fee_settlement");
      final int _cursorIndexOfFinishServiceBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_service_bonus");
      final int _cursorIndexOfFinishAppendBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_append_bonus");
      final int _cursorIndexOfIncentiveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_money");
      final int _cursorIndexOfMasterOuterSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "master_outer_settlement");
      final int _cursorIndexOfMasterSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "master_settlement");
      final int _cursorIndexOfMileageSubsidy = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_subsidy");
      final int _cursorIndexOfReturnVisitAppendBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "return_visit_append_bonus");
      final int _cursorIndexOfReturnVisitFeeSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "return_visit_fee_settlement");
      final int _cursorIndexOfReturnVisitMaterialsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "return_visit_materials_bonus");
      final int _cursorIndexOfReturnVisitServiceBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "return_visit_service_bonus");
      final int _cursorIndexOfSalesCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_commissions");
      final int _cursorIndexOfSalesGross = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_gross");
      final int _cursorIndexOfSettleMoneyStrRatio3 = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_money_str_ratio3");
      final int _cursorIndexOfSettlementFee = CursorUtil.getColumnIndexOrThrow(_cursor, "settlement_fee");
      final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sales");
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Date _tmpAddTime;
        final Long _tmpAddTime_1;
        if (_cursor.isNull(_cursorIndexOfAddTime)) {
          _tmpAddTime_1 = null;
        } else {
          _tmpAddTime_1 = _cursor.getLong(_cursorIndexOfAddTime);
        }
        _tmpAddTime = __dateConverter.fromTimestamp(_tmpAddTime_1);
        _item.setAddTime(_tmpAddTime);
        final String _tmpApplyState;
        if (_cursor.isNull(_cursorIndexOfApplyState)) {
          _tmpApplyState = null;
        } else {
          _tmpApplyState = _cursor.getString(_cursorIndexOfApplyState);
        }
        _item.setApplyState(_tmpApplyState);
        final int _tmpArrive;
        _tmpArrive = _cursor.getInt(_cursorIndexOfArrive);
        _item.setArrive(_tmpArrive);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpBarCode2;
        if (_cursor.isNull(_cursorIndexOfBarCode2)) {
          _tmpBarCode2 = null;
        } else {
          _tmpBarCode2 = _cursor.getString(_cursorIndexOfBarCode2);
        }
        _item.setBarCode2(_tmpBarCode2);
        final String _tmpBillCode;
        if (_cursor.isNull(_cursorIndexOfBillCode)) {
          _tmpBillCode = null;
        } else {
          _tmpBillCode = _cursor.getString(_cursorIndexOfBillCode);
        }
        _item.setBillCode(_tmpBillCode);
        final String _tmpBrokenPhenomenon;
        if (_cursor.isNull(_cursorIndexOfBrokenPhenomenon)) {
          _tmpBrokenPhenomenon = null;
        } else {
          _tmpBrokenPhenomenon = _cursor.getString(_cursorIndexOfBrokenPhenomenon);
        }
        _item.setBrokenPhenomenon(_tmpBrokenPhenomenon);
        final String _tmpBrokenReason;
        if (_cursor.isNull(_cursorIndexOfBrokenReason)) {
          _tmpBrokenReason = null;
        } else {
          _tmpBrokenReason = _cursor.getString(_cursorIndexOfBrokenReason);
        }
        _item.setBrokenReason(_tmpBrokenReason);
        final String _tmpBuyAddress;
        if (_cursor.isNull(_cursorIndexOfBuyAddress)) {
          _tmpBuyAddress = null;
        } else {
          _tmpBuyAddress = _cursor.getString(_cursorIndexOfBuyAddress);
        }
        _item.setBuyAddress(_tmpBuyAddress);
        final Date _tmpBuyTime;
        final Long _tmpBuyTime_1;
        if (_cursor.isNull(_cursorIndexOfBuyTime)) {
          _tmpBuyTime_1 = null;
        } else {
          _tmpBuyTime_1 = _cursor.getLong(_cursorIndexOfBuyTime);
        }
        _tmpBuyTime = __dateConverter.fromTimestamp(_tmpBuyTime_1);
        _item.setBuyTime(_tmpBuyTime);
        final String _tmpBuyTimeStr;
        if (_cursor.isNull(_cursorIndexOfBuyTimeStr)) {
          _tmpBuyTimeStr = null;
        } else {
          _tmpBuyTimeStr = _cursor.getString(_cursorIndexOfBuyTimeStr);
        }
        _item.setBuyTimeStr(_tmpBuyTimeStr);
        final String _tmpBuyerAddress;
        if (_cursor.isNull(_cursorIndexOfBuyerAddress)) {
          _tmpBuyerAddress = null;
        } else {
          _tmpBuyerAddress = _cursor.getString(_cursorIndexOfBuyerAddress);
        }
        _item.setBuyerAddress(_tmpBuyerAddress);
        final String _tmpBuyerCity;
        if (_cursor.isNull(_cursorIndexOfBuyerCity)) {
          _tmpBuyerCity = null;
        } else {
          _tmpBuyerCity = _cursor.getString(_cursorIndexOfBuyerCity);
        }
        _item.setBuyerCity(_tmpBuyerCity);
        final int _tmpBuyerCityId;
        _tmpBuyerCityId = _cursor.getInt(_cursorIndexOfBuyerCityId);
        _item.setBuyerCityId(_tmpBuyerCityId);
        final double _tmpBuyerDistance;
        _tmpBuyerDistance = _cursor.getDouble(_cursorIndexOfBuyerDistance);
        _item.setBuyerDistance(_tmpBuyerDistance);
        final String _tmpBuyerDistrict;
        if (_cursor.isNull(_cursorIndexOfBuyerDistrict)) {
          _tmpBuyerDistrict = null;
        } else {
          _tmpBuyerDistrict = _cursor.getString(_cursorIndexOfBuyerDistrict);
        }
        _item.setBuyerDistrict(_tmpBuyerDistrict);
        final int _tmpBuyerDistrictId;
        _tmpBuyerDistrictId = _cursor.getInt(_cursorIndexOfBuyerDistrictId);
        _item.setBuyerDistrictId(_tmpBuyerDistrictId);
        final String _tmpBuyerFullAddress;
        if (_cursor.isNull(_cursorIndexOfBuyerFullAddress)) {
          _tmpBuyerFullAddress = null;
        } else {
          _tmpBuyerFullAddress = _cursor.getString(_cursorIndexOfBuyerFullAddress);
        }
        _item.setBuyerFullAddress(_tmpBuyerFullAddress);
        final String _tmpBuyerName;
        if (_cursor.isNull(_cursorIndexOfBuyerName)) {
          _tmpBuyerName = null;
        } else {
          _tmpBuyerName = _cursor.getString(_cursorIndexOfBuyerName);
        }
        _item.setBuyerName(_tmpBuyerName);
        final String _tmpBuyerPhone;
        if (_cursor.isNull(_cursorIndexOfBuyerPhone)) {
          _tmpBuyerPhone = null;
        } else {
          _tmpBuyerPhone = _cursor.getString(_cursorIndexOfBuyerPhone);
        }
        _item.setBuyerPhone(_tmpBuyerPhone);
        final String _tmpBuyerPhone2;
        if (_cursor.isNull(_cursorIndexOfBuyerPhone2)) {
          _tmpBuyerPhone2 = null;
        } else {
          _tmpBuyerPhone2 = _cursor.getString(_cursorIndexOfBuyerPhone2);
        }
        _item.setBuyerPhone2(_tmpBuyerPhone2);
        final String _tmpBuyerPostscript;
        if (_cursor.isNull(_cursorIndexOfBuyerPostscript)) {
          _tmpBuyerPostscript = null;
        } else {
          _tmpBuyerPostscript = _cursor.getString(_cursorIndexOfBuyerPostscript);
        }
        _item.setBuyerPostscript(_tmpBuyerPostscript);
        final String _tmpBuyerTown;
        if (_cursor.isNull(_cursorIndexOfBuyerTown)) {
          _tmpBuyerTown = null;
        } else {
          _tmpBuyerTown = _cursor.getString(_cursorIndexOfBuyerTown);
        }
        _item.setBuyerTown(_tmpBuyerTown);
        final int _tmpBuyerTownId;
        _tmpBuyerTownId = _cursor.getInt(_cursorIndexOfBuyerTownId);
        _item.setBuyerTownId(_tmpBuyerTownId);
        final String _tmpCallPhone;
        if (_cursor.isNull(_cursorIndexOfCallPhone)) {
          _tmpCallPhone = null;
        } else {
          _tmpCallPhone = _cursor.getString(_cursorIndexOfCallPhone);
        }
        _item.setCallPhone(_tmpCallPhone);
        final String _tmpCancelReason;
        if (_cursor.isNull(_cursorIndexOfCancelReason)) {
          _tmpCancelReason = null;
        } else {
          _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
        }
        _item.setCancelReason(_tmpCancelReason);
        final String _tmpCancelReason2;
        if (_cursor.isNull(_cursorIndexOfCancelReason2)) {
          _tmpCancelReason2 = null;
        } else {
          _tmpCancelReason2 = _cursor.getString(_cursorIndexOfCancelReason2);
        }
        _item.setCancelReason2(_tmpCancelReason2);
        final String _tmpChange;
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _tmpChange = null;
        } else {
          _tmpChange = _cursor.getString(_cursorIndexOfChange);
        }
        _item.setChange(_tmpChange);
        final String _tmpCheckCode;
        if (_cursor.isNull(_cursorIndexOfCheckCode)) {
          _tmpCheckCode = null;
        } else {
          _tmpCheckCode = _cursor.getString(_cursorIndexOfCheckCode);
        }
        _item.setCheckCode(_tmpCheckCode);
        final String _tmpCloseTimeStr;
        if (_cursor.isNull(_cursorIndexOfCloseTimeStr)) {
          _tmpCloseTimeStr = null;
        } else {
          _tmpCloseTimeStr = _cursor.getString(_cursorIndexOfCloseTimeStr);
        }
        _item.setCloseTimeStr(_tmpCloseTimeStr);
        final double _tmpCollectionMoney;
        _tmpCollectionMoney = _cursor.getDouble(_cursorIndexOfCollectionMoney);
        _item.setCollectionMoney(_tmpCollectionMoney);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final Date _tmpContectTime;
        final Long _tmpContectTime_1;
        if (_cursor.isNull(_cursorIndexOfContectTime)) {
          _tmpContectTime_1 = null;
        } else {
          _tmpContectTime_1 = _cursor.getLong(_cursorIndexOfContectTime);
        }
        _tmpContectTime = __dateConverter.fromTimestamp(_tmpContectTime_1);
        _item.setContectTime(_tmpContectTime);
        final String _tmpCustomType;
        if (_cursor.isNull(_cursorIndexOfCustomType)) {
          _tmpCustomType = null;
        } else {
          _tmpCustomType = _cursor.getString(_cursorIndexOfCustomType);
        }
        _item.setCustomType(_tmpCustomType);
        final int _tmpDepartSate;
        _tmpDepartSate = _cursor.getInt(_cursorIndexOfDepartSate);
        _item.setDepartSate(_tmpDepartSate);
        final double _tmpDeposits;
        _tmpDeposits = _cursor.getDouble(_cursorIndexOfDeposits);
        _item.setDeposits(_tmpDeposits);
        final String _tmpEntryReason;
        if (_cursor.isNull(_cursorIndexOfEntryReason)) {
          _tmpEntryReason = null;
        } else {
          _tmpEntryReason = _cursor.getString(_cursorIndexOfEntryReason);
        }
        _item.setEntryReason(_tmpEntryReason);
        final String _tmpNoEntryReason;
        if (_cursor.isNull(_cursorIndexOfNoEntryReason)) {
          _tmpNoEntryReason = null;
        } else {
          _tmpNoEntryReason = _cursor.getString(_cursorIndexOfNoEntryReason);
        }
        _item.setNoEntryReason(_tmpNoEntryReason);
        final Date _tmpExpectantTime;
        final Long _tmpExpectantTime_1;
        if (_cursor.isNull(_cursorIndexOfExpectantTime)) {
          _tmpExpectantTime_1 = null;
        } else {
          _tmpExpectantTime_1 = _cursor.getLong(_cursorIndexOfExpectantTime);
        }
        _tmpExpectantTime = __dateConverter.fromTimestamp(_tmpExpectantTime_1);
        _item.setExpectantTime(_tmpExpectantTime);
        final String _tmpExpectantTimeStr;
        if (_cursor.isNull(_cursorIndexOfExpectantTimeStr)) {
          _tmpExpectantTimeStr = null;
        } else {
          _tmpExpectantTimeStr = _cursor.getString(_cursorIndexOfExpectantTimeStr);
        }
        _item.setExpectantTimeStr(_tmpExpectantTimeStr);
        final String _tmpExpectantTime1;
        if (_cursor.isNull(_cursorIndexOfExpectantTime1)) {
          _tmpExpectantTime1 = null;
        } else {
          _tmpExpectantTime1 = _cursor.getString(_cursorIndexOfExpectantTime1);
        }
        _item.setExpectantTime1(_tmpExpectantTime1);
        final String _tmpExpectantTime1TimeStr;
        if (_cursor.isNull(_cursorIndexOfExpectantTime1TimeStr)) {
          _tmpExpectantTime1TimeStr = null;
        } else {
          _tmpExpectantTime1TimeStr = _cursor.getString(_cursorIndexOfExpectantTime1TimeStr);
        }
        _item.setExpectantTime1TimeStr(_tmpExpectantTime1TimeStr);
        final String _tmpExpectantTime2;
        if (_cursor.isNull(_cursorIndexOfExpectantTime2)) {
          _tmpExpectantTime2 = null;
        } else {
          _tmpExpectantTime2 = _cursor.getString(_cursorIndexOfExpectantTime2);
        }
        _item.setExpectantTime2(_tmpExpectantTime2);
        final String _tmpExpectantTimeStrAct;
        if (_cursor.isNull(_cursorIndexOfExpectantTimeStrAct)) {
          _tmpExpectantTimeStrAct = null;
        } else {
          _tmpExpectantTimeStrAct = _cursor.getString(_cursorIndexOfExpectantTimeStrAct);
        }
        _item.setExpectantTimeStrAct(_tmpExpectantTimeStrAct);
        final String _tmpExpressCompany;
        if (_cursor.isNull(_cursorIndexOfExpressCompany)) {
          _tmpExpressCompany = null;
        } else {
          _tmpExpressCompany = _cursor.getString(_cursorIndexOfExpressCompany);
        }
        _item.setExpressCompany(_tmpExpressCompany);
        final String _tmpExpressNumber;
        if (_cursor.isNull(_cursorIndexOfExpressNumber)) {
          _tmpExpressNumber = null;
        } else {
          _tmpExpressNumber = _cursor.getString(_cursorIndexOfExpressNumber);
        }
        _item.setExpressNumber(_tmpExpressNumber);
        final String _tmpFinishHandler;
        if (_cursor.isNull(_cursorIndexOfFinishHandler)) {
          _tmpFinishHandler = null;
        } else {
          _tmpFinishHandler = _cursor.getString(_cursorIndexOfFinishHandler);
        }
        _item.setFinishHandler(_tmpFinishHandler);
        final Date _tmpFinishTime;
        final Long _tmpFinishTime_1;
        if (_cursor.isNull(_cursorIndexOfFinishTime)) {
          _tmpFinishTime_1 = null;
        } else {
          _tmpFinishTime_1 = _cursor.getLong(_cursorIndexOfFinishTime);
        }
        _tmpFinishTime = __dateConverter.fromTimestamp(_tmpFinishTime_1);
        _item.setFinishTime(_tmpFinishTime);
        final Date _tmpFinishTimeAct;
        final Long _tmpFinishTimeAct_1;
        if (_cursor.isNull(_cursorIndexOfFinishTimeAct)) {
          _tmpFinishTimeAct_1 = null;
        } else {
          _tmpFinishTimeAct_1 = _cursor.getLong(_cursorIndexOfFinishTimeAct);
        }
        _tmpFinishTimeAct = __dateConverter.fromTimestamp(_tmpFinishTimeAct_1);
        _item.setFinishTimeAct(_tmpFinishTimeAct);
        final String _tmpHandler;
        if (_cursor.isNull(_cursorIndexOfHandler)) {
          _tmpHandler = null;
        } else {
          _tmpHandler = _cursor.getString(_cursorIndexOfHandler);
        }
        _item.setHandler(_tmpHandler);
        final double _tmpHandCalMoney;
        _tmpHandCalMoney = _cursor.getDouble(_cursorIndexOfHandCalMoney);
        _item.setHandCalMoney(_tmpHandCalMoney);
        final String _tmpInfoFrom;
        if (_cursor.isNull(_cursorIndexOfInfoFrom)) {
          _tmpInfoFrom = null;
        } else {
          _tmpInfoFrom = _cursor.getString(_cursorIndexOfInfoFrom);
        }
        _item.setInfoFrom(_tmpInfoFrom);
        final int _tmpReceivables;
        _tmpReceivables = _cursor.getInt(_cursorIndexOfIsReceivables);
        _item.setReceivables(_tmpReceivables);
        final int _tmpSettlement;
        _tmpSettlement = _cursor.getInt(_cursorIndexOfIsSettlement);
        _item.setSettlement(_tmpSettlement);
        final int _tmpSubmit;
        _tmpSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        _item.setSubmit(_tmpSubmit);
        final String _tmpMachineAppearance;
        if (_cursor.isNull(_cursorIndexOfMachineAppearance)) {
          _tmpMachineAppearance = null;
        } else {
          _tmpMachineAppearance = _cursor.getString(_cursorIndexOfMachineAppearance);
        }
        _item.setMachineAppearance(_tmpMachineAppearance);
        final String _tmpMaintenanceVoucher;
        if (_cursor.isNull(_cursorIndexOfMaintenanceVoucher)) {
          _tmpMaintenanceVoucher = null;
        } else {
          _tmpMaintenanceVoucher = _cursor.getString(_cursorIndexOfMaintenanceVoucher);
        }
        _item.setMaintenanceVoucher(_tmpMaintenanceVoucher);
        final String _tmpMeasures;
        if (_cursor.isNull(_cursorIndexOfMeasures)) {
          _tmpMeasures = null;
        } else {
          _tmpMeasures = _cursor.getString(_cursorIndexOfMeasures);
        }
        _item.setMeasures(_tmpMeasures);
        final double _tmpMoneyAppend;
        _tmpMoneyAppend = _cursor.getDouble(_cursorIndexOfMoneyAppend);
        _item.setMoneyAppend(_tmpMoneyAppend);
        final double _tmpMoneyFinish;
        _tmpMoneyFinish = _cursor.getDouble(_cursorIndexOfMoneyFinish);
        _item.setMoneyFinish(_tmpMoneyFinish);
        final double _tmpMoneyMaterials;
        _tmpMoneyMaterials = _cursor.getDouble(_cursorIndexOfMoneyMaterials);
        _item.setMoneyMaterials(_tmpMoneyMaterials);
        final double _tmpMoneyService;
        _tmpMoneyService = _cursor.getDouble(_cursorIndexOfMoneyService);
        _item.setMoneyService(_tmpMoneyService);
        final double _tmpOnlinePayMoney;
        _tmpOnlinePayMoney = _cursor.getDouble(_cursorIndexOfOnlinePayMoney);
        _item.setOnlinePayMoney(_tmpOnlinePayMoney);
        final double _tmpOnlinePayMoneyShow;
        _tmpOnlinePayMoneyShow = _cursor.getDouble(_cursorIndexOfOnlinePayMoneyShow);
        _item.setOnlinePayMoneyShow(_tmpOnlinePayMoneyShow);
        final int _tmpOnlinePayType;
        _tmpOnlinePayType = _cursor.getInt(_cursorIndexOfOnlinePayType);
        _item.setOnlinePayType(_tmpOnlinePayType);
        final String _tmpOnlinePayTypeStr;
        if (_cursor.isNull(_cursorIndexOfOnlinePayTypeStr)) {
          _tmpOnlinePayTypeStr = null;
        } else {
          _tmpOnlinePayTypeStr = _cursor.getString(_cursorIndexOfOnlinePayTypeStr);
        }
        _item.setOnlinePayTypeStr(_tmpOnlinePayTypeStr);
        final double _tmpInstallRepairCost;
        _tmpInstallRepairCost = _cursor.getDouble(_cursorIndexOfInstallRepairCost);
        _item.setInstallRepairCost(_tmpInstallRepairCost);
        final double _tmpPartsmaterialCost;
        _tmpPartsmaterialCost = _cursor.getDouble(_cursorIndexOfPartsmaterialCost);
        _item.setPartsmaterialCost(_tmpPartsmaterialCost);
        final double _tmpRemoteCost;
        _tmpRemoteCost = _cursor.getDouble(_cursorIndexOfRemoteCost);
        _item.setRemoteCost(_tmpRemoteCost);
        final double _tmpDistributionCost;
        _tmpDistributionCost = _cursor.getDouble(_cursorIndexOfDistributionCost);
        _item.setDistributionCost(_tmpDistributionCost);
        final double _tmpOtherCost;
        _tmpOtherCost = _cursor.getDouble(_cursorIndexOfOtherCost);
        _item.setOtherCost(_tmpOtherCost);
        final int _tmpPayWay;
        _tmpPayWay = _cursor.getInt(_cursorIndexOfPayWay);
        _item.setPayWay(_tmpPayWay);
        final String _tmpPhotoVoucher;
        if (_cursor.isNull(_cursorIndexOfPhotoVoucher)) {
          _tmpPhotoVoucher = null;
        } else {
          _tmpPhotoVoucher = _cursor.getString(_cursorIndexOfPhotoVoucher);
        }
        _item.setPhotoVoucher(_tmpPhotoVoucher);
        final double _tmpPriceAppend;
        _tmpPriceAppend = _cursor.getDouble(_cursorIndexOfPriceAppend);
        _item.setPriceAppend(_tmpPriceAppend);
        final double _tmpPriceMaterials;
        _tmpPriceMaterials = _cursor.getDouble(_cursorIndexOfPriceMaterials);
        _item.setPriceMaterials(_tmpPriceMaterials);
        final double _tmpPriceService;
        _tmpPriceService = _cursor.getDouble(_cursorIndexOfPriceService);
        _item.setPriceService(_tmpPriceService);
        final String _tmpProductBrand;
        if (_cursor.isNull(_cursorIndexOfProductBreed)) {
          _tmpProductBrand = null;
        } else {
          _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBreed);
        }
        _item.setProductBrand(_tmpProductBrand);
        final int _tmpProductBrandId;
        _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBreedId);
        _item.setProductBrandId(_tmpProductBrandId);
        final String _tmpProductClassify;
        if (_cursor.isNull(_cursorIndexOfProductClassify)) {
          _tmpProductClassify = null;
        } else {
          _tmpProductClassify = _cursor.getString(_cursorIndexOfProductClassify);
        }
        _item.setProductClassify(_tmpProductClassify);
        final int _tmpProductClassifyId;
        _tmpProductClassifyId = _cursor.getInt(_cursorIndexOfProductClassifyId);
        _item.setProductClassifyId(_tmpProductClassifyId);
        final int _tmpProductCount;
        _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
        _item.setProductCount(_tmpProductCount);
        final String _tmpProductPostscript;
        if (_cursor.isNull(_cursorIndexOfProductPostscript)) {
          _tmpProductPostscript = null;
        } else {
          _tmpProductPostscript = _cursor.getString(_cursorIndexOfProductPostscript);
        }
        _item.setProductPostscript(_tmpProductPostscript);
        final String _tmpProductModel;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductModel = null;
        } else {
          _tmpProductModel = _cursor.getString(_cursorIndexOfProductType);
        }
        _item.setProductModel(_tmpProductModel);
        final int _tmpProductModelId;
        _tmpProductModelId = _cursor.getInt(_cursorIndexOfProductTypeId);
        _item.setProductModelId(_tmpProductModelId);
        final String _tmpProductVolume;
        if (_cursor.isNull(_cursorIndexOfProductVolume)) {
          _tmpProductVolume = null;
        } else {
          _tmpProductVolume = _cursor.getString(_cursorIndexOfProductVolume);
        }
        _item.setProductVolume(_tmpProductVolume);
        final String _tmpProductWeight;
        if (_cursor.isNull(_cursorIndexOfProductWeight)) {
          _tmpProductWeight = null;
        } else {
          _tmpProductWeight = _cursor.getString(_cursorIndexOfProductWeight);
        }
        _item.setProductWeight(_tmpProductWeight);
        final String _tmpRandomAttach;
        if (_cursor.isNull(_cursorIndexOfRandomAttach)) {
          _tmpRandomAttach = null;
        } else {
          _tmpRandomAttach = _cursor.getString(_cursorIndexOfRandomAttach);
        }
        _item.setRandomAttach(_tmpRandomAttach);
        final double _tmpReceiveMoney;
        _tmpReceiveMoney = _cursor.getDouble(_cursorIndexOfReceiveMoney);
        _item.setReceiveMoney(_tmpReceiveMoney);
        final boolean _tmpReceiveTask;
        final int _tmpReceiveTask_1;
        _tmpReceiveTask_1 = _cursor.getInt(_cursorIndexOfReceiveTask);
        _tmpReceiveTask = _tmpReceiveTask_1 != 0;
        _item.setReceiveTask(_tmpReceiveTask);
        final String _tmpReceiveTaskStr;
        if (_cursor.isNull(_cursorIndexOfReceiveTaskStr)) {
          _tmpReceiveTaskStr = null;
        } else {
          _tmpReceiveTaskStr = _cursor.getString(_cursorIndexOfReceiveTaskStr);
        }
        _item.setReceiveTaskStr(_tmpReceiveTaskStr);
        final int _tmpRepairState;
        _tmpRepairState = _cursor.getInt(_cursorIndexOfRepairState);
        _item.setRepairState(_tmpRepairState);
        final String _tmpRepairStateStr;
        if (_cursor.isNull(_cursorIndexOfRepairStateStr)) {
          _tmpRepairStateStr = null;
        } else {
          _tmpRepairStateStr = _cursor.getString(_cursorIndexOfRepairStateStr);
        }
        _item.setRepairStateStr(_tmpRepairStateStr);
        final String _tmpRepairType;
        if (_cursor.isNull(_cursorIndexOfRepairType)) {
          _tmpRepairType = null;
        } else {
          _tmpRepairType = _cursor.getString(_cursorIndexOfRepairType);
        }
        _item.setRepairType(_tmpRepairType);
        final String _tmpReturnHandler;
        if (_cursor.isNull(_cursorIndexOfReturnHandler)) {
          _tmpReturnHandler = null;
        } else {
          _tmpReturnHandler = _cursor.getString(_cursorIndexOfReturnHandler);
        }
        _item.setReturnHandler(_tmpReturnHandler);
        final String _tmpReview;
        if (_cursor.isNull(_cursorIndexOfReview)) {
          _tmpReview = null;
        } else {
          _tmpReview = _cursor.getString(_cursorIndexOfReview);
        }
        _item.setReview(_tmpReview);
        final int _tmpSalesId;
        _tmpSalesId = _cursor.getInt(_cursorIndexOfSalesId);
        _item.setSalesId(_tmpSalesId);
        final String _tmpSalesName;
        if (_cursor.isNull(_cursorIndexOfSalesName)) {
          _tmpSalesName = null;
        } else {
          _tmpSalesName = _cursor.getString(_cursorIndexOfSalesName);
        }
        _item.setSalesName(_tmpSalesName);
        final String _tmpScreenType;
        if (_cursor.isNull(_cursorIndexOfScreenType)) {
          _tmpScreenType = null;
        } else {
          _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
        }
        _item.setScreenType(_tmpScreenType);
        final String _tmpSendHandler;
        if (_cursor.isNull(_cursorIndexOfSendHandler)) {
          _tmpSendHandler = null;
        } else {
          _tmpSendHandler = _cursor.getString(_cursorIndexOfSendHandler);
        }
        _item.setSendHandler(_tmpSendHandler);
        final String _tmpServiceClassify;
        if (_cursor.isNull(_cursorIndexOfServiceClassify)) {
          _tmpServiceClassify = null;
        } else {
          _tmpServiceClassify = _cursor.getString(_cursorIndexOfServiceClassify);
        }
        _item.setServiceClassify(_tmpServiceClassify);
        final int _tmpServiceClassifyId;
        _tmpServiceClassifyId = _cursor.getInt(_cursorIndexOfServiceClassifyId);
        _item.setServiceClassifyId(_tmpServiceClassifyId);
        final String _tmpServiceFeedBack;
        if (_cursor.isNull(_cursorIndexOfServiceFeedBack)) {
          _tmpServiceFeedBack = null;
        } else {
          _tmpServiceFeedBack = _cursor.getString(_cursorIndexOfServiceFeedBack);
        }
        _item.setServiceFeedBack(_tmpServiceFeedBack);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpStateStr;
        if (_cursor.isNull(_cursorIndexOfStateStr)) {
          _tmpStateStr = null;
        } else {
          _tmpStateStr = _cursor.getString(_cursorIndexOfStateStr);
        }
        _item.setStateStr(_tmpStateStr);
        final String _tmpSwiftNumber;
        if (_cursor.isNull(_cursorIndexOfSwiftNumber)) {
          _tmpSwiftNumber = null;
        } else {
          _tmpSwiftNumber = _cursor.getString(_cursorIndexOfSwiftNumber);
        }
        _item.setSwiftNumber(_tmpSwiftNumber);
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _item.setTagName(_tmpTagName);
        final String _tmpTakeGoodsAddress;
        if (_cursor.isNull(_cursorIndexOfTakeGoodsAddress)) {
          _tmpTakeGoodsAddress = null;
        } else {
          _tmpTakeGoodsAddress = _cursor.getString(_cursorIndexOfTakeGoodsAddress);
        }
        _item.setTakeGoodsAddress(_tmpTakeGoodsAddress);
        final String _tmpTaskIdentify;
        if (_cursor.isNull(_cursorIndexOfTaskIdentify)) {
          _tmpTaskIdentify = null;
        } else {
          _tmpTaskIdentify = _cursor.getString(_cursorIndexOfTaskIdentify);
        }
        _item.setTaskIdentify(_tmpTaskIdentify);
        final String _tmpTaskPostscript;
        if (_cursor.isNull(_cursorIndexOfTaskPostscript)) {
          _tmpTaskPostscript = null;
        } else {
          _tmpTaskPostscript = _cursor.getString(_cursorIndexOfTaskPostscript);
        }
        _item.setTaskPostscript(_tmpTaskPostscript);
        final double _tmpTransferMoney;
        _tmpTransferMoney = _cursor.getDouble(_cursorIndexOfTransferMoney);
        _item.setTransferMoney(_tmpTransferMoney);
        final String _tmpUnFinishRemark;
        if (_cursor.isNull(_cursorIndexOfUnfinishRemark)) {
          _tmpUnFinishRemark = null;
        } else {
          _tmpUnFinishRemark = _cursor.getString(_cursorIndexOfUnfinishRemark);
        }
        _item.setUnFinishRemark(_tmpUnFinishRemark);
        final Date _tmpUpdateTime;
        final Long _tmpUpdateTime_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime_1 = null;
        } else {
          _tmpUpdateTime_1 = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = __dateConverter.fromTimestamp(_tmpUpdateTime_1);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpVoiceRecord;
        if (_cursor.isNull(_cursorIndexOfVoiceRecord)) {
          _tmpVoiceRecord = null;
        } else {
          _tmpVoiceRecord = _cursor.getString(_cursorIndexOfVoiceRecord);
        }
        _item.setVoiceRecord(_tmpVoiceRecord);
        final String _tmpWaitPartsRemark;
        if (_cursor.isNull(_cursorIndexOfWaitPartsRemark)) {
          _tmpWaitPartsRemark = null;
        } else {
          _tmpWaitPartsRemark = _cursor.getString(_cursorIndexOfWaitPartsRemark);
        }
        _item.setWaitPartsRemark(_tmpWaitPartsRemark);
        final String _tmpWaiterShow;
        if (_cursor.isNull(_cursorIndexOfWaiterShow)) {
          _tmpWaiterShow = null;
        } else {
          _tmpWaiterShow = _cursor.getString(_cursorIndexOfWaiterShow);
        }
        _item.setWaiterShow(_tmpWaiterShow);
        final double _tmpWorkMoney;
        _tmpWorkMoney = _cursor.getDouble(_cursorIndexOfWorkMoney);
        _item.setWorkMoney(_tmpWorkMoney);
        final String _tmpWorkPostscript;
        if (_cursor.isNull(_cursorIndexOfWorkPostscript)) {
          _tmpWorkPostscript = null;
        } else {
          _tmpWorkPostscript = _cursor.getString(_cursorIndexOfWorkPostscript);
        }
        _item.setWorkPostscript(_tmpWorkPostscript);
        final int _tmpWorkScore;
        _tmpWorkScore = _cursor.getInt(_cursorIndexOfWorkScore);
        _item.setWorkScore(_tmpWorkScore);
        final String _tmpWorkVoucher;
        if (_cursor.isNull(_cursorIndexOfWorkVoucher)) {
          _tmpWorkVoucher = null;
        } else {
          _tmpWorkVoucher = _cursor.getString(_cursorIndexOfWorkVoucher);
        }
        _item.setWorkVoucher(_tmpWorkVoucher);
        final Date _tmpFactoryTime;
        final Long _tmpFactoryTime_1;
        if (_cursor.isNull(_cursorIndexOfProductionTime)) {
          _tmpFactoryTime_1 = null;
        } else {
          _tmpFactoryTime_1 = _cursor.getLong(_cursorIndexOfProductionTime);
        }
        _tmpFactoryTime = __dateConverter.fromTimestamp(_tmpFactoryTime_1);
        _item.setFactoryTime(_tmpFactoryTime);
        final long _tmpStickDate;
        _tmpStickDate = _cursor.getLong(_cursorIndexOfStickDate);
        _item.setStickDate(_tmpStickDate);
        final String _tmpTaskFlag;
        if (_cursor.isNull(_cursorIndexOfTaskFlag)) {
          _tmpTaskFlag = null;
        } else {
          _tmpTaskFlag = _cursor.getString(_cursorIndexOfTaskFlag);
        }
        _item.setTaskFlag(_tmpTaskFlag);
        final int _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync);
        _item.setNeedSync(_tmpNeedSync);
        final Date _tmpCloseTime;
        final Long _tmpCloseTime_1;
        if (_cursor.isNull(_cursorIndexOfCloseTime)) {
          _tmpCloseTime_1 = null;
        } else {
          _tmpCloseTime_1 = _cursor.getLong(_cursorIndexOfCloseTime);
        }
        _tmpCloseTime = __dateConverter.fromTimestamp(_tmpCloseTime_1);
        _item.setCloseTime(_tmpCloseTime);
        final Extend _tmpExtend = new Extend();
        final double _tmpFinishMaterialsBonus;
        _tmpFinishMaterialsBonus = _cursor.getDouble(_cursorIndexOfFinishMaterialsBonus);
        _tmpExtend.setFinishMaterialsBonus(_tmpFinishMaterialsBonus);
        final double _tmpFinishFeeSettlement;
        _tmpFinishFeeSettlement = _cursor.getDouble(_cursorIndexOfFinishFeeSettlement);
        _tmpExtend.setFinishFeeSettlement(_tmpFinishFeeSettlement);
        final double _tmpFinishServiceBonus;
        _tmpFinishServiceBonus = _cursor.getDouble(_cursorIndexOfFinishServiceBonus);
        _tmpExtend.setFinishServiceBonus(_tmpFinishServiceBonus);
        final double _tmpFinishAppendBonus;
        _tmpFinishAppendBonus = _cursor.getDouble(_cursorIndexOfFinishAppendBonus);
        _tmpExtend.setFinishAppendBonus(_tmpFinishAppendBonus);
        final double _tmpIncentiveMoney;
        _tmpIncentiveMoney = _cursor.getDouble(_cursorIndexOfIncentiveMoney);
        _tmpExtend.setIncentiveMoney(_tmpIncentiveMoney);
        final double _tmpMasterOuterSettlement;
        _tmpMasterOuterSettlement = _cursor.getDouble(_cursorIndexOfMasterOuterSettlement);
        _tmpExtend.setMasterOuterSettlement(_tmpMasterOuterSettlement);
        final double _tmpMasterSettlement;
        _tmpMasterSettlement = _cursor.getDouble(_cursorIndexOfMasterSettlement);
        _tmpExtend.setMasterSettlement(_tmpMasterSettlement);
        final double _tmpMileageSubsidy;
        _tmpMileageSubsidy = _cursor.getDouble(_cursorIndexOfMileageSubsidy);
        _tmpExtend.setMileageSubsidy(_tmpMileageSubsidy);
        final double _tmpReturnVisitAppendBonus;
        _tmpReturnVisitAppendBonus = _cursor.getDouble(_cursorIndexOfReturnVisitAppendBonus);
        _tmpExtend.setReturnVisitAppendBonus(_tmpReturnVisitAppendBonus);
        final double _tmpReturnVisitFeeSettlement;
        _tmpReturnVisitFeeSettlement = _cursor.getDouble(_cursorIndexOfReturnVisitFeeSettlement);
        _tmpExtend.setReturnVisitFeeSettlement(_tmpReturnVisitFeeSettlement);
        final double _tmpReturnVisitMaterialsBonus;
        _tmpReturnVisitMaterialsBonus = _cursor.getDouble(_cursorIndexOfReturnVisitMaterialsBonus);
        _tmpExtend.setReturnVisitMaterialsBonus(_tmpReturnVisitMaterialsBonus);
        final double _tmpReturnVisitServiceBonus;
        _tmpReturnVisitServiceBonus = _cursor.getDouble(_cursorIndexOfReturnVisitServiceBonus);
        _tmpExtend.setReturnVisitServiceBonus(_tmpReturnVisitServiceBonus);
        final double _tmpSalesCommissions;
        _tmpSalesCommissions = _cursor.getDouble(_cursorIndexOfSalesCommissions);
        _tmpExtend.setSalesCommissions(_tmpSalesCommissions);
        final double _tmpSalesGross;
        _tmpSalesGross = _cursor.getDouble(_cursorIndexOfSalesGross);
        _tmpExtend.setSalesGross(_tmpSalesGross);
        final double _tmpSettleMoneyStrRatio3;
        _tmpSettleMoneyStrRatio3 = _cursor.getDouble(_cursorIndexOfSettleMoneyStrRatio3);
        _tmpExtend.setSettleMoneyStrRatio3(_tmpSettleMoneyStrRatio3);
        final double _tmpSettlementFee;
        _tmpSettlementFee = _cursor.getDouble(_cursorIndexOfSettlementFee);
        _tmpExtend.setSettlementFee(_tmpSettlementFee);
        final double _tmpTotalSales;
        _tmpTotalSales = _cursor.getDouble(_cursorIndexOfTotalSales);
        _tmpExtend.setTotalSales(_tmpTotalSales);
        _item.setExtend(_tmpExtend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Task> getTaskListByToBeSync() {
    final String _sql = "SELECT * FROM task WHERE need_sync = 1 ORDER BY id ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
      final int _cursorIndexOfApplyState = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_state");
      final int _cursorIndexOfArrive = CursorUtil.getColumnIndexOrThrow(_cursor, "arrive");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_code");
      final int _cursorIndexOfBarCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_code2");
      final int _cursorIndexOfBillCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_code");
      final int _cursorIndexOfBrokenPhenomenon = CursorUtil.getColumnIndexOrThrow(_cursor, "broken_phenomenon");
      final int _cursorIndexOfBrokenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "broken_reason");
      final int _cursorIndexOfBuyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_address");
      final int _cursorIndexOfBuyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_time");
      final int _cursorIndexOfBuyTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_time_str");
      final int _cursorIndexOfBuyerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_address");
      final int _cursorIndexOfBuyerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_city");
      final int _cursorIndexOfBuyerCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_city_id");
      final int _cursorIndexOfBuyerDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_distance");
      final int _cursorIndexOfBuyerDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_district");
      final int _cursorIndexOfBuyerDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_district_id");
      final int _cursorIndexOfBuyerFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_full_address");
      final int _cursorIndexOfBuyerName = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_name");
      final int _cursorIndexOfBuyerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_phone");
      final int _cursorIndexOfBuyerPhone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_phone2");
      final int _cursorIndexOfBuyerPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_postscript");
      final int _cursorIndexOfBuyerTown = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_town");
      final int _cursorIndexOfBuyerTownId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_town_id");
      final int _cursorIndexOfCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "call_phone");
      final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_reason");
      final int _cursorIndexOfCancelReason2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_reason2");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final int _cursorIndexOfCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "check_code");
      final int _cursorIndexOfCloseTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "close_time_str");
      final int _cursorIndexOfCollectionMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_money");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfContectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contect_time");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_type");
      final int _cursorIndexOfDepartSate = CursorUtil.getColumnIndexOrThrow(_cursor, "depart_sate");
      final int _cursorIndexOfDeposits = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits");
      final int _cursorIndexOfEntryReason = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_reason");
      final int _cursorIndexOfNoEntryReason = CursorUtil.getColumnIndexOrThrow(_cursor, "no_entry_reason");
      final int _cursorIndexOfExpectantTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time");
      final int _cursorIndexOfExpectantTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time_str");
      final int _cursorIndexOfExpectantTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time1");
      final int _cursorIndexOfExpectantTime1TimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time1_time_str");
      final int _cursorIndexOfExpectantTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time2");
      final int _cursorIndexOfExpectantTimeStrAct = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time_str_act");
      final int _cursorIndexOfExpressCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "express_company");
      final int _cursorIndexOfExpressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "express_number");
      final int _cursorIndexOfFinishHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_handler");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfFinishTimeAct = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time_act");
      final int _cursorIndexOfHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "handler");
      final int _cursorIndexOfHandCalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "hand_cal_money");
      final int _cursorIndexOfInfoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "info_from");
      final int _cursorIndexOfIsReceivables = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receivables");
      final int _cursorIndexOfIsSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "is_settlement");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfMachineAppearance = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_appearance");
      final int _cursorIndexOfMaintenanceVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_voucher");
      final int _cursorIndexOfMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, "measures");
      final int _cursorIndexOfMoneyAppend = CursorUtil.getColumnIndexOrThrow(_cursor, "money_append");
      final int _cursorIndexOfMoneyFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "money_finish");
      final int _cursorIndexOfMoneyMaterials = CursorUtil.getColumnIndexOrThrow(_cursor, "money_materials");
      final int _cursorIndexOfMoneyService = CursorUtil.getColumnIndexOrThrow(_cursor, "money_service");
      final int _cursorIndexOfOnlinePayMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "online_pay_money");
      final int _cursorIndexOfOnlinePayMoneyShow = CursorUtil.getColumnIndexOrThrow(_cursor, "online_pay_money_show");
      final int _cursorIndexOfOnlinePayType = CursorUtil.getColumnIndexOrThrow(_cursor, "online_pay_type");
      final int _cursorIndexOfOnlinePayTypeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "online_pay_type_str");
      final int _cursorIndexOfInstallRepairCost = CursorUtil.getColumnIndexOrThrow(_cursor, "install_repair_cost");
      final int _cursorIndexOfPartsmaterialCost = CursorUtil.getColumnIndexOrThrow(_cursor, "partsmaterial_cost");
      final int _cursorIndexOfRemoteCost = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_cost");
      final int _cursorIndexOfDistributionCost = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_cost");
      final int _cursorIndexOfOtherCost = CursorUtil.getColumnIndexOrThrow(_cursor, "other_cost");
      final int _cursorIndexOfPayWay = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_way");
      final int _cursorIndexOfPhotoVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_voucher");
      final int _cursorIndexOfPriceAppend = CursorUtil.getColumnIndexOrThrow(_cursor, "price_append");
      final int _cursorIndexOfPriceMaterials = CursorUtil.getColumnIndexOrThrow(_cursor, "price_materials");
      final int _cursorIndexOfPriceService = CursorUtil.getColumnIndexOrThrow(_cursor, "price_service");
      final int _cursorIndexOfProductBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "product_breed");
      final int _cursorIndexOfProductBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_breed_id");
      final int _cursorIndexOfProductClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "product_classify");
      final int _cursorIndexOfProductClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_classify_id");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
      final int _cursorIndexOfProductPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "product_postscript");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfProductTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type_id");
      final int _cursorIndexOfProductVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "product_volume");
      final int _cursorIndexOfProductWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "product_weight");
      final int _cursorIndexOfRandomAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "random_attach");
      final int _cursorIndexOfReceiveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_money");
      final int _cursorIndexOfReceiveTask = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_task");
      final int _cursorIndexOfReceiveTaskStr = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_task_str");
      final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
      final int _cursorIndexOfRepairStateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state_str");
      final int _cursorIndexOfRepairType = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_type");
      final int _cursorIndexOfReturnHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "return_handler");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
      final int _cursorIndexOfSalesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_id");
      final int _cursorIndexOfSalesName = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_name");
      final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_type");
      final int _cursorIndexOfSendHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "send_handler");
      final int _cursorIndexOfServiceClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "service_classify");
      final int _cursorIndexOfServiceClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_classify_id");
      final int _cursorIndexOfServiceFeedBack = CursorUtil.getColumnIndexOrThrow(_cursor, "service_feed_back");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "state_str");
      final int _cursorIndexOfSwiftNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "swift_number");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
      final int _cursorIndexOfTakeGoodsAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "take_goods_address");
      final int _cursorIndexOfTaskIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "task_identify");
      final int _cursorIndexOfTaskPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "task_postscript");
      final int _cursorIndexOfTransferMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_money");
      final int _cursorIndexOfUnfinishRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "unfinish_remark");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfVoiceRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_record");
      final int _cursorIndexOfWaitPartsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "wait_parts_remark");
      final int _cursorIndexOfWaiterShow = CursorUtil.getColumnIndexOrThrow(_cursor, "waiter_show");
      final int _cursorIndexOfWorkMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "work_money");
      final int _cursorIndexOfWorkPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "work_postscript");
      final int _cursorIndexOfWorkScore = CursorUtil.getColumnIndexOrThrow(_cursor, "work_score");
      final int _cursorIndexOfWorkVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "work_voucher");
      final int _cursorIndexOfProductionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "production_time");
      final int _cursorIndexOfStickDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_date");
      final int _cursorIndexOfTaskFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "task_flag");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
      final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "close_time");
      final int _cursorIndexOfFinishMaterialsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_materials_bonus");
      final int _cursorIndexOfFinishFeeSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_fee_settlement");
      final int _cursorIndexOfFinishServiceBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_service_bonus");
      final int _cursorIndexOfFinishAppendBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_append_bonus");
      final int _cursorIndexOfIncentiveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_money");
      final int _cursorIndexOfMasterOuterSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "master_outer_settlement");
      final int _cursorIndexOfMasterSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "master_settlement");
      final int _cursorIndexOfMileageSubsidy = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_subsidy");
      final int _cursorIndexOfReturnVisitAppendBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "return_visit_append_bonus");
      final int _cursorIndexOfReturnVisitFeeSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "return_visit_fee_settlement");
      final int _cursorIndexOfReturnVisitMaterialsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "return_visit_materials_bonus");
      final int _cursorIndexOfReturnVisitServiceBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "return_visit_service_bonus");
      final int _cursorIndexOfSalesCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_commissions");
      final int _cursorIndexOfSalesGross = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_gross");
      final int _cursorIndexOfSettleMoneyStrRatio3 = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_money_str_ratio3");
      final int _cursorIndexOfSettlementFee = CursorUtil.getColumnIndexOrThrow(_cursor, "settlement_fee");
      final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sales");
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Date _tmpAddTime;
        final Long _tmpAddTime_1;
        if (_cursor.isNull(_cursorIndexOfAddTime)) {
          _tmpAddTime_1 = null;
        } else {
          _tmpAddTime_1 = _cursor.getLong(_cursorIndexOfAddTime);
        }
        _tmpAddTime = __dateConverter.fromTimestamp(_tmpAddTime_1);
        _item.setAddTime(_tmpAddTime);
        final String _tmpApplyState;
        if (_cursor.isNull(_cursorIndexOfApplyState)) {
          _tmpApplyState = null;
        } else {
          _tmpApplyState = _cursor.getString(_cursorIndexOfApplyState);
        }
        _item.setApplyState(_tmpApplyState);
        final int _tmpArrive;
        _tmpArrive = _cursor.getInt(_cursorIndexOfArrive);
        _item.setArrive(_tmpArrive);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpBarCode2;
        if (_cursor.isNull(_cursorIndexOfBarCode2)) {
          _tmpBarCode2 = null;
        } else {
          _tmpBarCode2 = _cursor.getString(_cursorIndexOfBarCode2);
        }
        _item.setBarCode2(_tmpBarCode2);
        final String _tmpBillCode;
        if (_cursor.isNull(_cursorIndexOfBillCode)) {
          _tmpBillCode = null;
        } else {
          _tmpBillCode = _cursor.getString(_cursorIndexOfBillCode);
        }
        _item.setBillCode(_tmpBillCode);
        final String _tmpBrokenPhenomenon;
        if (_cursor.isNull(_cursorIndexOfBrokenPhenomenon)) {
          _tmpBrokenPhenomenon = null;
        } else {
          _tmpBrokenPhenomenon = _cursor.getString(_cursorIndexOfBrokenPhenomenon);
        }
        _item.setBrokenPhenomenon(_tmpBrokenPhenomenon);
        final String _tmpBrokenReason;
        if (_cursor.isNull(_cursorIndexOfBrokenReason)) {
          _tmpBrokenReason = null;
        } else {
          _tmpBrokenReason = _cursor.getString(_cursorIndexOfBrokenReason);
        }
        _item.setBrokenReason(_tmpBrokenReason);
        final String _tmpBuyAddress;
        if (_cursor.isNull(_cursorIndexOfBuyAddress)) {
          _tmpBuyAddress = null;
        } else {
          _tmpBuyAddress = _cursor.getString(_cursorIndexOfBuyAddress);
        }
        _item.setBuyAddress(_tmpBuyAddress);
        final Date _tmpBuyTime;
        final Long _tmpBuyTime_1;
        if (_cursor.isNull(_cursorIndexOfBuyTime)) {
          _tmpBuyTime_1 = null;
        } else {
          _tmpBuyTime_1 = _cursor.getLong(_cursorIndexOfBuyTime);
        }
        _tmpBuyTime = __dateConverter.fromTimestamp(_tmpBuyTime_1);
        _item.setBuyTime(_tmpBuyTime);
        final String _tmpBuyTimeStr;
        if (_cursor.isNull(_cursorIndexOfBuyTimeStr)) {
          _tmpBuyTimeStr = null;
        } else {
          _tmpBuyTimeStr = _cursor.getString(_cursorIndexOfBuyTimeStr);
        }
        _item.setBuyTimeStr(_tmpBuyTimeStr);
        final String _tmpBuyerAddress;
        if (_cursor.isNull(_cursorIndexOfBuyerAddress)) {
          _tmpBuyerAddress = null;
        } else {
          _tmpBuyerAddress = _cursor.getString(_cursorIndexOfBuyerAddress);
        }
        _item.setBuyerAddress(_tmpBuyerAddress);
        final String _tmpBuyerCity;
        if (_cursor.isNull(_cursorIndexOfBuyerCity)) {
          _tmpBuyerCity = null;
        } else {
          _tmpBuyerCity = _cursor.getString(_cursorIndexOfBuyerCity);
        }
        _item.setBuyerCity(_tmpBuyerCity);
        final int _tmpBuyerCityId;
        _tmpBuyerCityId = _cursor.getInt(_cursorIndexOfBuyerCityId);
        _item.setBuyerCityId(_tmpBuyerCityId);
        final double _tmpBuyerDistance;
        _tmpBuyerDistance = _cursor.getDouble(_cursorIndexOfBuyerDistance);
        _item.setBuyerDistance(_tmpBuyerDistance);
        final String _tmpBuyerDistrict;
        if (_cursor.isNull(_cursorIndexOfBuyerDistrict)) {
          _tmpBuyerDistrict = null;
        } else {
          _tmpBuyerDistrict = _cursor.getString(_cursorIndexOfBuyerDistrict);
        }
        _item.setBuyerDistrict(_tmpBuyerDistrict);
        final int _tmpBuyerDistrictId;
        _tmpBuyerDistrictId = _cursor.getInt(_cursorIndexOfBuyerDistrictId);
        _item.setBuyerDistrictId(_tmpBuyerDistrictId);
        final String _tmpBuyerFullAddress;
        if (_cursor.isNull(_cursorIndexOfBuyerFullAddress)) {
          _tmpBuyerFullAddress = null;
        } else {
          _tmpBuyerFullAddress = _cursor.getString(_cursorIndexOfBuyerFullAddress);
        }
        _item.setBuyerFullAddress(_tmpBuyerFullAddress);
        final String _tmpBuyerName;
        if (_cursor.isNull(_cursorIndexOfBuyerName)) {
          _tmpBuyerName = null;
        } else {
          _tmpBuyerName = _cursor.getString(_cursorIndexOfBuyerName);
        }
        _item.setBuyerName(_tmpBuyerName);
        final String _tmpBuyerPhone;
        if (_cursor.isNull(_cursorIndexOfBuyerPhone)) {
          _tmpBuyerPhone = null;
        } else {
          _tmpBuyerPhone = _cursor.getString(_cursorIndexOfBuyerPhone);
        }
        _item.setBuyerPhone(_tmpBuyerPhone);
        final String _tmpBuyerPhone2;
        if (_cursor.isNull(_cursorIndexOfBuyerPhone2)) {
          _tmpBuyerPhone2 = null;
        } else {
          _tmpBuyerPhone2 = _cursor.getString(_cursorIndexOfBuyerPhone2);
        }
        _item.setBuyerPhone2(_tmpBuyerPhone2);
        final String _tmpBuyerPostscript;
        if (_cursor.isNull(_cursorIndexOfBuyerPostscript)) {
          _tmpBuyerPostscript = null;
        } else {
          _tmpBuyerPostscript = _cursor.getString(_cursorIndexOfBuyerPostscript);
        }
        _item.setBuyerPostscript(_tmpBuyerPostscript);
        final String _tmpBuyerTown;
        if (_cursor.isNull(_cursorIndexOfBuyerTown)) {
          _tmpBuyerTown = null;
        } else {
          _tmpBuyerTown = _cursor.getString(_cursorIndexOfBuyerTown);
        }
        _item.setBuyerTown(_tmpBuyerTown);
        final int _tmpBuyerTownId;
        _tmpBuyerTownId = _cursor.getInt(_cursorIndexOfBuyerTownId);
        _item.setBuyerTownId(_tmpBuyerTownId);
        final String _tmpCallPhone;
        if (_cursor.isNull(_cursorIndexOfCallPhone)) {
          _tmpCallPhone = null;
        } else {
          _tmpCallPhone = _cursor.getString(_cursorIndexOfCallPhone);
        }
        _item.setCallPhone(_tmpCallPhone);
        final String _tmpCancelReason;
        if (_cursor.isNull(_cursorIndexOfCancelReason)) {
          _tmpCancelReason = null;
        } else {
          _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
        }
        _item.setCancelReason(_tmpCancelReason);
        final String _tmpCancelReason2;
        if (_cursor.isNull(_cursorIndexOfCancelReason2)) {
          _tmpCancelReason2 = null;
        } else {
          _tmpCancelReason2 = _cursor.getString(_cursorIndexOfCancelReason2);
        }
        _item.setCancelReason2(_tmpCancelReason2);
        final String _tmpChange;
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _tmpChange = null;
        } else {
          _tmpChange = _cursor.getString(_cursorIndexOfChange);
        }
        _item.setChange(_tmpChange);
        final String _tmpCheckCode;
        if (_cursor.isNull(_cursorIndexOfCheckCode)) {
          _tmpCheckCode = null;
        } else {
          _tmpCheckCode = _cursor.getString(_cursorIndexOfCheckCode);
        }
        _item.setCheckCode(_tmpCheckCode);
        final String _tmpCloseTimeStr;
        if (_cursor.isNull(_cursorIndexOfCloseTimeStr)) {
          _tmpCloseTimeStr = null;
        } else {
          _tmpCloseTimeStr = _cursor.getString(_cursorIndexOfCloseTimeStr);
        }
        _item.setCloseTimeStr(_tmpCloseTimeStr);
        final double _tmpCollectionMoney;
        _tmpCollectionMoney = _cursor.getDouble(_cursorIndexOfCollectionMoney);
        _item.setCollectionMoney(_tmpCollectionMoney);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final Date _tmpContectTime;
        final Long _tmpContectTime_1;
        if (_cursor.isNull(_cursorIndexOfContectTime)) {
          _tmpContectTime_1 = null;
        } else {
          _tmpContectTime_1 = _cursor.getLong(_cursorIndexOfContectTime);
        }
        _tmpContectTime = __dateConverter.fromTimestamp(_tmpContectTime_1);
        _item.setContectTime(_tmpContectTime);
        final String _tmpCustomType;
        if (_cursor.isNull(_cursorIndexOfCustomType)) {
          _tmpCustomType = null;
        } else {
          _tmpCustomType = _cursor.getString(_cursorIndexOfCustomType);
        }
        _item.setCustomType(_tmpCustomType);
        final int _tmpDepartSate;
        _tmpDepartSate = _cursor.getInt(_cursorIndexOfDepartSate);
        _item.setDepartSate(_tmpDepartSate);
        final double _tmpDeposits;
        _tmpDeposits = _cursor.getDouble(_cursorIndexOfDeposits);
        _item.setDeposits(_tmpDeposits);
        final String _tmpEntryReason;
        if (_cursor.isNull(_cursorIndexOfEntryReason)) {
          _tmpEntryReason = null;
        } else {
          _tmpEntryReason = _cursor.getString(_cursorIndexOfEntryReason);
        }
        _item.setEntryReason(_tmpEntryReason);
        final String _tmpNoEntryReason;
        if (_cursor.isNull(_cursorIndexOfNoEntryReason)) {
          _tmpNoEntryReason = null;
        } else {
          _tmpNoEntryReason = _cursor.getString(_cursorIndexOfNoEntryReason);
        }
        _item.setNoEntryReason(_tmpNoEntryReason);
        final Date _tmpExpectantTime;
        final Long _tmpExpectantTime_1;
        if (_cursor.isNull(_cursorIndexOfExpectantTime)) {
          _tmpExpectantTime_1 = null;
        } else {
          _tmpExpectantTime_1 = _cursor.getLong(_cursorIndexOfExpectantTime);
        }
        _tmpExpectantTime = __dateConverter.fromTimestamp(_tmpExpectantTime_1);
        _item.setExpectantTime(_tmpExpectantTime);
        final String _tmpExpectantTimeStr;
        if (_cursor.isNull(_cursorIndexOfExpectantTimeStr)) {
          _tmpExpectantTimeStr = null;
        } else {
          _tmpExpectantTimeStr = _cursor.getString(_cursorIndexOfExpectantTimeStr);
        }
        _item.setExpectantTimeStr(_tmpExpectantTimeStr);
        final String _tmpExpectantTime1;
        if (_cursor.isNull(_cursorIndexOfExpectantTime1)) {
          _tmpExpectantTime1 = null;
        } else {
          _tmpExpectantTime1 = _cursor.getString(_cursorIndexOfExpectantTime1);
        }
        _item.setExpectantTime1(_tmpExpectantTime1);
        final String _tmpExpectantTime1TimeStr;
        if (_cursor.isNull(_cursorIndexOfExpectantTime1TimeStr)) {
          _tmpExpectantTime1TimeStr = null;
        } else {
          _tmpExpectantTime1TimeStr = _cursor.getString(_cursorIndexOfExpectantTime1TimeStr);
        }
        _item.setExpectantTime1TimeStr(_tmpExpectantTime1TimeStr);
        final String _tmpExpectantTime2;
        if (_cursor.isNull(_cursorIndexOfExpectantTime2)) {
          _tmpExpectantTime2 = null;
        } else {
          _tmpExpectantTime2 = _cursor.getString(_cursorIndexOfExpectantTime2);
        }
        _item.setExpectantTime2(_tmpExpectantTime2);
        final String _tmpExpectantTimeStrAct;
        if (_cursor.isNull(_cursorIndexOfExpectantTimeStrAct)) {
          _tmpExpectantTimeStrAct = null;
        } else {
          _tmpExpectantTimeStrAct = _cursor.getString(_cursorIndexOfExpectantTimeStrAct);
        }
        _item.setExpectantTimeStrAct(_tmpExpectantTimeStrAct);
        final String _tmpExpressCompany;
        if (_cursor.isNull(_cursorIndexOfExpressCompany)) {
          _tmpExpressCompany = null;
        } else {
          _tmpExpressCompany = _cursor.getString(_cursorIndexOfExpressCompany);
        }
        _item.setExpressCompany(_tmpExpressCompany);
        final String _tmpExpressNumber;
        if (_cursor.isNull(_cursorIndexOfExpressNumber)) {
          _tmpExpressNumber = null;
        } else {
          _tmpExpressNumber = _cursor.getString(_cursorIndexOfExpressNumber);
        }
        _item.setExpressNumber(_tmpExpressNumber);
        final String _tmpFinishHandler;
        if (_cursor.isNull(_cursorIndexOfFinishHandler)) {
          _tmpFinishHandler = null;
        } else {
          _tmpFinishHandler = _cursor.getString(_cursorIndexOfFinishHandler);
        }
        _item.setFinishHandler(_tmpFinishHandler);
        final Date _tmpFinishTime;
        final Long _tmpFinishTime_1;
        if (_cursor.isNull(_cursorIndexOfFinishTime)) {
          _tmpFinishTime_1 = null;
        } else {
          _tmpFinishTime_1 = _cursor.getLong(_cursorIndexOfFinishTime);
        }
        _tmpFinishTime = __dateConverter.fromTimestamp(_tmpFinishTime_1);
        _item.setFinishTime(_tmpFinishTime);
        final Date _tmpFinishTimeAct;
        final Long _tmpFinishTimeAct_1;
        if (_cursor.isNull(_cursorIndexOfFinishTimeAct)) {
          _tmpFinishTimeAct_1 = null;
        } else {
          _tmpFinishTimeAct_1 = _cursor.getLong(_cursorIndexOfFinishTimeAct);
        }
        _tmpFinishTimeAct = __dateConverter.fromTimestamp(_tmpFinishTimeAct_1);
        _item.setFinishTimeAct(_tmpFinishTimeAct);
        final String _tmpHandler;
        if (_cursor.isNull(_cursorIndexOfHandler)) {
          _tmpHandler = null;
        } else {
          _tmpHandler = _cursor.getString(_cursorIndexOfHandler);
        }
        _item.setHandler(_tmpHandler);
        final double _tmpHandCalMoney;
        _tmpHandCalMoney = _cursor.getDouble(_cursorIndexOfHandCalMoney);
        _item.setHandCalMoney(_tmpHandCalMoney);
        final String _tmpInfoFrom;
        if (_cursor.isNull(_cursorIndexOfInfoFrom)) {
          _tmpInfoFrom = null;
        } else {
          _tmpInfoFrom = _cursor.getString(_cursorIndexOfInfoFrom);
        }
        _item.setInfoFrom(_tmpInfoFrom);
        final int _tmpReceivables;
        _tmpReceivables = _cursor.getInt(_cursorIndexOfIsReceivables);
        _item.setReceivables(_tmpReceivables);
        final int _tmpSettlement;
        _tmpSettlement = _cursor.getInt(_cursorIndexOfIsSettlement);
        _item.setSettlement(_tmpSettlement);
        final int _tmpSubmit;
        _tmpSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        _item.setSubmit(_tmpSubmit);
        final String _tmpMachineAppearance;
        if (_cursor.isNull(_cursorIndexOfMachineAppearance)) {
          _tmpMachineAppearance = null;
        } else {
          _tmpMachineAppearance = _cursor.getString(_cursorIndexOfMachineAppearance);
        }
        _item.setMachineAppearance(_tmpMachineAppearance);
        final String _tmpMaintenanceVoucher;
        if (_cursor.isNull(_cursorIndexOfMaintenanceVoucher)) {
          _tmpMaintenanceVoucher = null;
        } else {
          _tmpMaintenanceVoucher = _cursor.getString(_cursorIndexOfMaintenanceVoucher);
        }
        _item.setMaintenanceVoucher(_tmpMaintenanceVoucher);
        final String _tmpMeasures;
        if (_cursor.isNull(_cursorIndexOfMeasures)) {
          _tmpMeasures = null;
        } else {
          _tmpMeasures = _cursor.getString(_cursorIndexOfMeasures);
        }
        _item.setMeasures(_tmpMeasures);
        final double _tmpMoneyAppend;
        _tmpMoneyAppend = _cursor.getDouble(_cursorIndexOfMoneyAppend);
        _item.setMoneyAppend(_tmpMoneyAppend);
        final double _tmpMoneyFinish;
        _tmpMoneyFinish = _cursor.getDouble(_cursorIndexOfMoneyFinish);
        _item.setMoneyFinish(_tmpMoneyFinish);
        final double _tmpMoneyMaterials;
        _tmpMoneyMaterials = _cursor.getDouble(_cursorIndexOfMoneyMaterials);
        _item.setMoneyMaterials(_tmpMoneyMaterials);
        final double _tmpMoneyService;
        _tmpMoneyService = _cursor.getDouble(_cursorIndexOfMoneyService);
        _item.setMoneyService(_tmpMoneyService);
        final double _tmpOnlinePayMoney;
        _tmpOnlinePayMoney = _cursor.getDouble(_cursorIndexOfOnlinePayMoney);
        _item.setOnlinePayMoney(_tmpOnlinePayMoney);
        final double _tmpOnlinePayMoneyShow;
        _tmpOnlinePayMoneyShow = _cursor.getDouble(_cursorIndexOfOnlinePayMoneyShow);
        _item.setOnlinePayMoneyShow(_tmpOnlinePayMoneyShow);
        final int _tmpOnlinePayType;
        _tmpOnlinePayType = _cursor.getInt(_cursorIndexOfOnlinePayType);
        _item.setOnlinePayType(_tmpOnlinePayType);
        final String _tmpOnlinePayTypeStr;
        if (_cursor.isNull(_cursorIndexOfOnlinePayTypeStr)) {
          _tmpOnlinePayTypeStr = null;
        } else {
          _tmpOnlinePayTypeStr = _cursor.getString(_cursorIndexOfOnlinePayTypeStr);
        }
        _item.setOnlinePayTypeStr(_tmpOnlinePayTypeStr);
        final double _tmpInstallRepairCost;
        _tmpInstallRepairCost = _cursor.getDouble(_cursorIndexOfInstallRepairCost);
        _item.setInstallRepairCost(_tmpInstallRepairCost);
        final double _tmpPartsmaterialCost;
        _tmpPartsmaterialCost = _cursor.getDouble(_cursorIndexOfPartsmaterialCost);
        _item.setPartsmaterialCost(_tmpPartsmaterialCost);
        final double _tmpRemoteCost;
        _tmpRemoteCost = _cursor.getDouble(_cursorIndexOfRemoteCost);
        _item.setRemoteCost(_tmpRemoteCost);
        final double _tmpDistributionCost;
        _tmpDistributionCost = _cursor.getDouble(_cursorIndexOfDistributionCost);
        _item.setDistributionCost(_tmpDistributionCost);
        final double _tmpOtherCost;
        _tmpOtherCost = _cursor.getDouble(_cursorIndexOfOtherCost);
        _item.setOtherCost(_tmpOtherCost);
        final int _tmpPayWay;
        _tmpPayWay = _cursor.getInt(_cursorIndexOfPayWay);
        _item.setPayWay(_tmpPayWay);
        final String _tmpPhotoVoucher;
        if (_cursor.isNull(_cursorIndexOfPhotoVoucher)) {
          _tmpPhotoVoucher = null;
        } else {
          _tmpPhotoVoucher = _cursor.getString(_cursorIndexOfPhotoVoucher);
        }
        _item.setPhotoVoucher(_tmpPhotoVoucher);
        final double _tmpPriceAppend;
        _tmpPriceAppend = _cursor.getDouble(_cursorIndexOfPriceAppend);
        _item.setPriceAppend(_tmpPriceAppend);
        final double _tmpPriceMaterials;
        _tmpPriceMaterials = _cursor.getDouble(_cursorIndexOfPriceMaterials);
        _item.setPriceMaterials(_tmpPriceMaterials);
        final double _tmpPriceService;
        _tmpPriceService = _cursor.getDouble(_cursorIndexOfPriceService);
        _item.setPriceService(_tmpPriceService);
        final String _tmpProductBrand;
        if (_cursor.isNull(_cursorIndexOfProductBreed)) {
          _tmpProductBrand = null;
        } else {
          _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBreed);
        }
        _item.setProductBrand(_tmpProductBrand);
        final int _tmpProductBrandId;
        _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBreedId);
        _item.setProductBrandId(_tmpProductBrandId);
        final String _tmpProductClassify;
        if (_cursor.isNull(_cursorIndexOfProductClassify)) {
          _tmpProductClassify = null;
        } else {
          _tmpProductClassify = _cursor.getString(_cursorIndexOfProductClassify);
        }
        _item.setProductClassify(_tmpProductClassify);
        final int _tmpProductClassifyId;
        _tmpProductClassifyId = _cursor.getInt(_cursorIndexOfProductClassifyId);
        _item.setProductClassifyId(_tmpProductClassifyId);
        final int _tmpProductCount;
        _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
        _item.setProductCount(_tmpProductCount);
        final String _tmpProductPostscript;
        if (_cursor.isNull(_cursorIndexOfProductPostscript)) {
          _tmpProductPostscript = null;
        } else {
          _tmpProductPostscript = _cursor.getString(_cursorIndexOfProductPostscript);
        }
        _item.setProductPostscript(_tmpProductPostscript);
        final String _tmpProductModel;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductModel = null;
        } else {
          _tmpProductModel = _cursor.getString(_cursorIndexOfProductType);
        }
        _item.setProductModel(_tmpProductModel);
        final int _tmpProductModelId;
        _tmpProductModelId = _cursor.getInt(_cursorIndexOfProductTypeId);
        _item.setProductModelId(_tmpProductModelId);
        final String _tmpProductVolume;
        if (_cursor.isNull(_cursorIndexOfProductVolume)) {
          _tmpProductVolume = null;
        } else {
          _tmpProductVolume = _cursor.getString(_cursorIndexOfProductVolume);
        }
        _item.setProductVolume(_tmpProductVolume);
        final String _tmpProductWeight;
        if (_cursor.isNull(_cursorIndexOfProductWeight)) {
          _tmpProductWeight = null;
        } else {
          _tmpProductWeight = _cursor.getString(_cursorIndexOfProductWeight);
        }
        _item.setProductWeight(_tmpProductWeight);
        final String _tmpRandomAttach;
        if (_cursor.isNull(_cursorIndexOfRandomAttach)) {
          _tmpRandomAttach = null;
        } else {
          _tmpRandomAttach = _cursor.getString(_cursorIndexOfRandomAttach);
        }
        _item.setRandomAttach(_tmpRandomAttach);
        final double _tmpReceiveMoney;
        _tmpReceiveMoney = _cursor.getDouble(_cursorIndexOfReceiveMoney);
        _item.setReceiveMoney(_tmpReceiveMoney);
        final boolean _tmpReceiveTask;
        final int _tmpReceiveTask_1;
        _tmpReceiveTask_1 = _cursor.getInt(_cursorIndexOfReceiveTask);
        _tmpReceiveTask = _tmpReceiveTask_1 != 0;
        _item.setReceiveTask(_tmpReceiveTask);
        final String _tmpReceiveTaskStr;
        if (_cursor.isNull(_cursorIndexOfReceiveTaskStr)) {
          _tmpReceiveTaskStr = null;
        } else {
          _tmpReceiveTaskStr = _cursor.getString(_cursorIndexOfReceiveTaskStr);
        }
        _item.setReceiveTaskStr(_tmpReceiveTaskStr);
        final int _tmpRepairState;
        _tmpRepairState = _cursor.getInt(_cursorIndexOfRepairState);
        _item.setRepairState(_tmpRepairState);
        final String _tmpRepairStateStr;
        if (_cursor.isNull(_cursorIndexOfRepairStateStr)) {
          _tmpRepairStateStr = null;
        } else {
          _tmpRepairStateStr = _cursor.getString(_cursorIndexOfRepairStateStr);
        }
        _item.setRepairStateStr(_tmpRepairStateStr);
        final String _tmpRepairType;
        if (_cursor.isNull(_cursorIndexOfRepairType)) {
          _tmpRepairType = null;
        } else {
          _tmpRepairType = _cursor.getString(_cursorIndexOfRepairType);
        }
        _item.setRepairType(_tmpRepairType);
        final String _tmpReturnHandler;
        if (_cursor.isNull(_cursorIndexOfReturnHandler)) {
          _tmpReturnHandler = null;
        } else {
          _tmpReturnHandler = _cursor.getString(_cursorIndexOfReturnHandler);
        }
        _item.setReturnHandler(_tmpReturnHandler);
        final String _tmpReview;
        if (_cursor.isNull(_cursorIndexOfReview)) {
          _tmpReview = null;
        } else {
          _tmpReview = _cursor.getString(_cursorIndexOfReview);
        }
        _item.setReview(_tmpReview);
        final int _tmpSalesId;
        _tmpSalesId = _cursor.getInt(_cursorIndexOfSalesId);
        _item.setSalesId(_tmpSalesId);
        final String _tmpSalesName;
        if (_cursor.isNull(_cursorIndexOfSalesName)) {
          _tmpSalesName = null;
        } else {
          _tmpSalesName = _cursor.getString(_cursorIndexOfSalesName);
        }
        _item.setSalesName(_tmpSalesName);
        final String _tmpScreenType;
        if (_cursor.isNull(_cursorIndexOfScreenType)) {
          _tmpScreenType = null;
        } else {
          _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
        }
        _item.setScreenType(_tmpScreenType);
        final String _tmpSendHandler;
        if (_cursor.isNull(_cursorIndexOfSendHandler)) {
          _tmpSendHandler = null;
        } else {
          _tmpSendHandler = _cursor.getString(_cursorIndexOfSendHandler);
        }
        _item.setSendHandler(_tmpSendHandler);
        final String _tmpServiceClassify;
        if (_cursor.isNull(_cursorIndexOfServiceClassify)) {
          _tmpServiceClassify = null;
        } else {
          _tmpServiceClassify = _cursor.getString(_cursorIndexOfServiceClassify);
        }
        _item.setServiceClassify(_tmpServiceClassify);
        final int _tmpServiceClassifyId;
        _tmpServiceClassifyId = _cursor.getInt(_cursorIndexOfServiceClassifyId);
        _item.setServiceClassifyId(_tmpServiceClassifyId);
        final String _tmpServiceFeedBack;
        if (_cursor.isNull(_cursorIndexOfServiceFeedBack)) {
          _tmpServiceFeedBack = null;
        } else {
          _tmpServiceFeedBack = _cursor.getString(_cursorIndexOfServiceFeedBack);
        }
        _item.setServiceFeedBack(_tmpServiceFeedBack);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpStateStr;
        if (_cursor.isNull(_cursorIndexOfStateStr)) {
          _tmpStateStr = null;
        } else {
          _tmpStateStr = _cursor.getString(_cursorIndexOfStateStr);
        }
        _item.setStateStr(_tmpStateStr);
        final String _tmpSwiftNumber;
        if (_cursor.isNull(_cursorIndexOfSwiftNumber)) {
          _tmpSwiftNumber = null;
        } else {
          _tmpSwiftNumber = _cursor.getString(_cursorIndexOfSwiftNumber);
        }
        _item.setSwiftNumber(_tmpSwiftNumber);
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _item.setTagName(_tmpTagName);
        final String _tmpTakeGoodsAddress;
        if (_cursor.isNull(_cursorIndexOfTakeGoodsAddress)) {
          _tmpTakeGoodsAddress = null;
        } else {
          _tmpTakeGoodsAddress = _cursor.getString(_cursorIndexOfTakeGoodsAddress);
        }
        _item.setTakeGoodsAddress(_tmpTakeGoodsAddress);
        final String _tmpTaskIdentify;
        if (_cursor.isNull(_cursorIndexOfTaskIdentify)) {
          _tmpTaskIdentify = null;
        } else {
          _tmpTaskIdentify = _cursor.getString(_cursorIndexOfTaskIdentify);
        }
        _item.setTaskIdentify(_tmpTaskIdentify);
        final String _tmpTaskPostscript;
        if (_cursor.isNull(_cursorIndexOfTaskPostscript)) {
          _tmpTaskPostscript = null;
        } else {
          _tmpTaskPostscript = _cursor.getString(_cursorIndexOfTaskPostscript);
        }
        _item.setTaskPostscript(_tmpTaskPostscript);
        final double _tmpTransferMoney;
        _tmpTransferMoney = _cursor.getDouble(_cursorIndexOfTransferMoney);
        _item.setTransferMoney(_tmpTransferMoney);
        final String _tmpUnFinishRemark;
        if (_cursor.isNull(_cursorIndexOfUnfinishRemark)) {
          _tmpUnFinishRemark = null;
        } else {
          _tmpUnFinishRemark = _cursor.getString(_cursorIndexOfUnfinishRemark);
        }
        _item.setUnFinishRemark(_tmpUnFinishRemark);
        final Date _tmpUpdateTime;
        final Long _tmpUpdateTime_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime_1 = null;
        } else {
          _tmpUpdateTime_1 = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = __dateConverter.fromTimestamp(_tmpUpdateTime_1);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpVoiceRecord;
        if (_cursor.isNull(_cursorIndexOfVoiceRecord)) {
          _tmpVoiceRecord = null;
        } else {
          _tmpVoiceRecord = _cursor.getString(_cursorIndexOfVoiceRecord);
        }
        _item.setVoiceRecord(_tmpVoiceRecord);
        final String _tmpWaitPartsRemark;
        if (_cursor.isNull(_cursorIndexOfWaitPartsRemark)) {
          _tmpWaitPartsRemark = null;
        } else {
          _tmpWaitPartsRemark = _cursor.getString(_cursorIndexOfWaitPartsRemark);
        }
        _item.setWaitPartsRemark(_tmpWaitPartsRemark);
        final String _tmpWaiterShow;
        if (_cursor.isNull(_cursorIndexOfWaiterShow)) {
          _tmpWaiterShow = null;
        } else {
          _tmpWaiterShow = _cursor.getString(_cursorIndexOfWaiterShow);
        }
        _item.setWaiterShow(_tmpWaiterShow);
        final double _tmpWorkMoney;
        _tmpWorkMoney = _cursor.getDouble(_cursorIndexOfWorkMoney);
        _item.setWorkMoney(_tmpWorkMoney);
        final String _tmpWorkPostscript;
        if (_cursor.isNull(_cursorIndexOfWorkPostscript)) {
          _tmpWorkPostscript = null;
        } else {
          _tmpWorkPostscript = _cursor.getString(_cursorIndexOfWorkPostscript);
        }
        _item.setWorkPostscript(_tmpWorkPostscript);
        final int _tmpWorkScore;
        _tmpWorkScore = _cursor.getInt(_cursorIndexOfWorkScore);
        _item.setWorkScore(_tmpWorkScore);
        final String _tmpWorkVoucher;
        if (_cursor.isNull(_cursorIndexOfWorkVoucher)) {
          _tmpWorkVoucher = null;
        } else {
          _tmpWorkVoucher = _cursor.getString(_cursorIndexOfWorkVoucher);
        }
        _item.setWorkVoucher(_tmpWorkVoucher);
        final Date _tmpFactoryTime;
        final Long _tmpFactoryTime_1;
        if (_cursor.isNull(_cursorIndexOfProductionTime)) {
          _tmpFactoryTime_1 = null;
        } else {
          _tmpFactoryTime_1 = _cursor.getLong(_cursorIndexOfProductionTime);
        }
        _tmpFactoryTime = __dateConverter.fromTimestamp(_tmpFactoryTime_1);
        _item.setFactoryTime(_tmpFactoryTime);
        final long _tmpStickDate;
        _tmpStickDate = _cursor.getLong(_cursorIndexOfStickDate);
        _item.setStickDate(_tmpStickDate);
        final String _tmpTaskFlag;
        if (_cursor.isNull(_cursorIndexOfTaskFlag)) {
          _tmpTaskFlag = null;
        } else {
          _tmpTaskFlag = _cursor.getString(_cursorIndexOfTaskFlag);
        }
        _item.setTaskFlag(_tmpTaskFlag);
        final int _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync);
        _item.setNeedSync(_tmpNeedSync);
        final Date _tmpCloseTime;
        final Long _tmpCloseTime_1;
        if (_cursor.isNull(_cursorIndexOfCloseTime)) {
          _tmpCloseTime_1 = null;
        } else {
          _tmpCloseTime_1 = _cursor.getLong(_cursorIndexOfCloseTime);
        }
        _tmpCloseTime = __dateConverter.fromTimestamp(_tmpCloseTime_1);
        _item.setCloseTime(_tmpCloseTime);
        final Extend _tmpExtend = new Extend();
        final double _tmpFinishMaterialsBonus;
        _tmpFinishMaterialsBonus = _cursor.getDouble(_cursorIndexOfFinishMaterialsBonus);
        _tmpExtend.setFinishMaterialsBonus(_tmpFinishMaterialsBonus);
        final double _tmpFinishFeeSettlement;
        _tmpFinishFeeSettlement = _cursor.getDouble(_cursorIndexOfFinishFeeSettlement);
        _tmpExtend.setFinishFeeSettlement(_tmpFinishFeeSettlement);
        final double _tmpFinishServiceBonus;
        _tmpFinishServiceBonus = _cursor.getDouble(_cursorIndexOfFinishServiceBonus);
        _tmpExtend.setFinishServiceBonus(_tmpFinishServiceBonus);
        final double _tmpFinishAppendBonus;
        _tmpFinishAppendBonus = _cursor.getDouble(_cursorIndexOfFinishAppendBonus);
        _tmpExtend.setFinishAppendBonus(_tmpFinishAppendBonus);
        final double _tmpIncentiveMoney;
        _tmpIncentiveMoney = _cursor.getDouble(_cursorIndexOfIncentiveMoney);
        _tmpExtend.setIncentiveMoney(_tmpIncentiveMoney);
        final double _tmpMasterOuterSettlement;
        _tmpMasterOuterSettlement = _cursor.getDouble(_cursorIndexOfMasterOuterSettlement);
        _tmpExtend.setMasterOuterSettlement(_tmpMasterOuterSettlement);
        final double _tmpMasterSettlement;
        _tmpMasterSettlement = _cursor.getDouble(_cursorIndexOfMasterSettlement);
        _tmpExtend.setMasterSettlement(_tmpMasterSettlement);
        final double _tmpMileageSubsidy;
        _tmpMileageSubsidy = _cursor.getDouble(_cursorIndexOfMileageSubsidy);
        _tmpExtend.setMileageSubsidy(_tmpMileageSubsidy);
        final double _tmpReturnVisitAppendBonus;
        _tmpReturnVisitAppendBonus = _cursor.getDouble(_cursorIndexOfReturnVisitAppendBonus);
        _tmpExtend.setReturnVisitAppendBonus(_tmpReturnVisitAppendBonus);
        final double _tmpReturnVisitFeeSettlement;
        _tmpReturnVisitFeeSettlement = _cursor.getDouble(_cursorIndexOfReturnVisitFeeSettlement);
        _tmpExtend.setReturnVisitFeeSettlement(_tmpReturnVisitFeeSettlement);
        final double _tmpReturnVisitMaterialsBonus;
        _tmpReturnVisitMaterialsBonus = _cursor.getDouble(_cursorIndexOfReturnVisitMaterialsBonus);
        _tmpExtend.setReturnVisitMaterialsBonus(_tmpReturnVisitMaterialsBonus);
        final double _tmpReturnVisitServiceBonus;
        _tmpReturnVisitServiceBonus = _cursor.getDouble(_cursorIndexOfReturnVisitServiceBonus);
        _tmpExtend.setReturnVisitServiceBonus(_tmpReturnVisitServiceBonus);
        final double _tmpSalesCommissions;
        _tmpSalesCommissions = _cursor.getDouble(_cursorIndexOfSalesCommissions);
        _tmpExtend.setSalesCommissions(_tmpSalesCommissions);
        final double _tmpSalesGross;
        _tmpSalesGross = _cursor.getDouble(_cursorIndexOfSalesGross);
        _tmpExtend.setSalesGross(_tmpSalesGross);
        final double _tmpSettleMoneyStrRatio3;
        _tmpSettleMoneyStrRatio3 = _cursor.getDouble(_cursorIndexOfSettleMoneyStrRatio3);
        _tmpExtend.setSettleMoneyStrRatio3(_tmpSettleMoneyStrRatio3);
        final double _tmpSettlementFee;
        _tmpSettlementFee = _cursor.getDouble(_cursorIndexOfSettlementFee);
        _tmpExtend.setSettlementFee(_tmpSettlementFee);
        final double _tmpTotalSales;
        _tmpTotalSales = _cursor.getDouble(_cursorIndexOfTotalSales);
        _tmpExtend.setTotalSales(_tmpTotalSales);
        _item.setExtend(_tmpExtend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Task getTaskById(final int id) {
    final String _sql = "SELECT * FROM task WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
      final int _cursorIndexOfApplyState = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_state");
      final int _cursorIndexOfArrive = CursorUtil.getColumnIndexOrThrow(_cursor, "arrive");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_code");
      final int _cursorIndexOfBarCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_code2");
      final int _cursorIndexOfBillCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_code");
      final int _cursorIndexOfBrokenPhenomenon = CursorUtil.getColumnIndexOrThrow(_cursor, "broken_phenomenon");
      final int _cursorIndexOfBrokenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "broken_reason");
      final int _cursorIndexOfBuyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_address");
      final int _cursorIndexOfBuyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_time");
      final int _cursorIndexOfBuyTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_time_str");
      final int _cursorIndexOfBuyerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_address");
      final int _cursorIndexOfBuyerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_city");
      final int _cursorIndexOfBuyerCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_city_id");
      final int _cursorIndexOfBuyerDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_distance");
      final int _cursorIndexOfBuyerDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_district");
      final int _cursorIndexOfBuyerDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_district_id");
      final int _cursorIndexOfBuyerFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_full_address");
      final int _cursorIndexOfBuyerName = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_name");
      final int _cursorIndexOfBuyerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_phone");
      final int _cursorIndexOfBuyerPhone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_phone2");
      final int _cursorIndexOfBuyerPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_postscript");
      final int _cursorIndexOfBuyerTown = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_town");
      final int _cursorIndexOfBuyerTownId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_town_id");
      final int _cursorIndexOfCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "call_phone");
      final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_reason");
      final int _cursorIndexOfCancelReason2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_reason2");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final int _cursorIndexOfCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "check_code");
      final int _cursorIndexOfCloseTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "close_time_str");
      final int _cursorIndexOfCollectionMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_money");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfContectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contect_time");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_type");
      final int _cursorIndexOfDepartSate = CursorUtil.getColumnIndexOrThrow(_cursor, "depart_sate");
      final int _cursorIndexOfDeposits = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits");
      final int _cursorIndexOfEntryReason = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_reason");
      final int _cursorIndexOfNoEntryReason = CursorUtil.getColumnIndexOrThrow(_cursor, "no_entry_reason");
      final int _cursorIndexOfExpectantTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time");
      final int _cursorIndexOfExpectantTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time_str");
      final int _cursorIndexOfExpectantTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time1");
      final int _cursorIndexOfExpectantTime1TimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time1_time_str");
      final int _cursorIndexOfExpectantTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time2");
      final int _cursorIndexOfExpectantTimeStrAct = CursorUtil.getColumnIndexOrThrow(_cursor, "expectant_time_str_act");
      final int _cursorIndexOfExpressCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "express_company");
      final int _cursorIndexOfExpressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "express_number");
      final int _cursorIndexOfFinishHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_handler");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfFinishTimeAct = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time_act");
      final int _cursorIndexOfHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "handler");
      final int _cursorIndexOfHandCalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "hand_cal_money");
      final int _cursorIndexOfInfoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "info_from");
      final int _cursorIndexOfIsReceivables = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receivables");
      final int _cursorIndexOfIsSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "is_settlement");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfMachineAppearance = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_appearance");
      final int _cursorIndexOfMaintenanceVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_voucher");
      final int _cursorIndexOfMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, "measures");
      final int _cursorIndexOfMoneyAppend = CursorUtil.getColumnIndexOrThrow(_cursor, "money_append");
      final int _cursorIndexOfMoneyFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "money_finish");
      final int _cursorIndexOfMoneyMaterials = CursorUtil.getColumnIndexOrThrow(_cursor, "money_materials");
      final int _cursorIndexOfMoneyService = CursorUtil.getColumnIndexOrThrow(_cursor, "money_service");
      final int _cursorIndexOfOnlinePayMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "online_pay_money");
      final int _cursorIndexOfOnlinePayMoneyShow = CursorUtil.getColumnIndexOrThrow(_cursor, "online_pay_money_show");
      final int _cursorIndexOfOnlinePayType = CursorUtil.getColumnIndexOrThrow(_cursor, "online_pay_type");
      final int _cursorIndexOfOnlinePayTypeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "online_pay_type_str");
      final int _cursorIndexOfInstallRepairCost = CursorUtil.getColumnIndexOrThrow(_cursor, "install_repair_cost");
      final int _cursorIndexOfPartsmaterialCost = CursorUtil.getColumnIndexOrThrow(_cursor, "partsmaterial_cost");
      final int _cursorIndexOfRemoteCost = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_cost");
      final int _cursorIndexOfDistributionCost = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_cost");
      final int _cursorIndexOfOtherCost = CursorUtil.getColumnIndexOrThrow(_cursor, "other_cost");
      final int _cursorIndexOfPayWay = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_way");
      final int _cursorIndexOfPhotoVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_voucher");
      final int _cursorIndexOfPriceAppend = CursorUtil.getColumnIndexOrThrow(_cursor, "price_append");
      final int _cursorIndexOfPriceMaterials = CursorUtil.getColumnIndexOrThrow(_cursor, "price_materials");
      final int _cursorIndexOfPriceService = CursorUtil.getColumnIndexOrThrow(_cursor, "price_service");
      final int _cursorIndexOfProductBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "product_breed");
      final int _cursorIndexOfProductBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_breed_id");
      final int _cursorIndexOfProductClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "product_classify");
      final int _cursorIndexOfProductClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_classify_id");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
      final int _cursorIndexOfProductPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "product_postscript");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfProductTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type_id");
      final int _cursorIndexOfProductVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "product_volume");
      final int _cursorIndexOfProductWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "product_weight");
      final int _cursorIndexOfRandomAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "random_attach");
      final int _cursorIndexOfReceiveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_money");
      final int _cursorIndexOfReceiveTask = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_task");
      final int _cursorIndexOfReceiveTaskStr = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_task_str");
      final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
      final int _cursorIndexOfRepairStateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state_str");
      final int _cursorIndexOfRepairType = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_type");
      final int _cursorIndexOfReturnHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "return_handler");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
      final int _cursorIndexOfSalesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_id");
      final int _cursorIndexOfSalesName = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_name");
      final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_type");
      final int _cursorIndexOfSendHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "send_handler");
      final int _cursorIndexOfServiceClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "service_classify");
      final int _cursorIndexOfServiceClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_classify_id");
      final int _cursorIndexOfServiceFeedBack = CursorUtil.getColumnIndexOrThrow(_cursor, "service_feed_back");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "state_str");
      final int _cursorIndexOfSwiftNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "swift_number");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
      final int _cursorIndexOfTakeGoodsAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "take_goods_address");
      final int _cursorIndexOfTaskIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "task_identify");
      final int _cursorIndexOfTaskPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "task_postscript");
      final int _cursorIndexOfTransferMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_money");
      final int _cursorIndexOfUnfinishRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "unfinish_remark");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfVoiceRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_record");
      final int _cursorIndexOfWaitPartsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "wait_parts_remark");
      final int _cursorIndexOfWaiterShow = CursorUtil.getColumnIndexOrThrow(_cursor, "waiter_show");
      final int _cursorIndexOfWorkMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "work_money");
      final int _cursorIndexOfWorkPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "work_postscript");
      final int _cursorIndexOfWorkScore = CursorUtil.getColumnIndexOrThrow(_cursor, "work_score");
      final int _cursorIndexOfWorkVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "work_voucher");
      final int _cursorIndexOfProductionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "production_time");
      final int _cursorIndexOfStickDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_date");
      final int _cursorIndexOfTaskFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "task_flag");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
      final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "close_time");
      final int _cursorIndexOfFinishMaterialsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_materials_bonus");
      final int _cursorIndexOfFinishFeeSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_fee_settlement");
      final int _cursorIndexOfFinishServiceBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_service_bonus");
      final int _cursorIndexOfFinishAppendBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_append_bonus");
      final int _cursorIndexOfIncentiveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_money");
      final int _cursorIndexOfMasterOuterSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "master_outer_settlement");
      final int _cursorIndexOfMasterSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "master_settlement");
      final int _cursorIndexOfMileageSubsidy = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_subsidy");
      final int _cursorIndexOfReturnVisitAppendBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "return_visit_append_bonus");
      final int _cursorIndexOfReturnVisitFeeSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "return_visit_fee_settlement");
      final int _cursorIndexOfReturnVisitMaterialsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "return_visit_materials_bonus");
      final int _cursorIndexOfReturnVisitServiceBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "return_visit_service_bonus");
      final int _cursorIndexOfSalesCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_commissions");
      final int _cursorIndexOfSalesGross = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_gross");
      final int _cursorIndexOfSettleMoneyStrRatio3 = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_money_str_ratio3");
      final int _cursorIndexOfSettlementFee = CursorUtil.getColumnIndexOrThrow(_cursor, "settlement_fee");
      final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sales");
      final Task _result;
      if(_cursor.moveToFirst()) {
        _result = new Task();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Date _tmpAddTime;
        final Long _tmpAddTime_1;
        if (_cursor.isNull(_cursorIndexOfAddTime)) {
          _tmpAddTime_1 = null;
        } else {
          _tmpAddTime_1 = _cursor.getLong(_cursorIndexOfAddTime);
        }
        _tmpAddTime = __dateConverter.fromTimestamp(_tmpAddTime_1);
        _result.setAddTime(_tmpAddTime);
        final String _tmpApplyState;
        if (_cursor.isNull(_cursorIndexOfApplyState)) {
          _tmpApplyState = null;
        } else {
          _tmpApplyState = _cursor.getString(_cursorIndexOfApplyState);
        }
        _result.setApplyState(_tmpApplyState);
        final int _tmpArrive;
        _tmpArrive = _cursor.getInt(_cursorIndexOfArrive);
        _result.setArrive(_tmpArrive);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _result.setBarCode(_tmpBarCode);
        final String _tmpBarCode2;
        if (_cursor.isNull(_cursorIndexOfBarCode2)) {
          _tmpBarCode2 = null;
        } else {
          _tmpBarCode2 = _cursor.getString(_cursorIndexOfBarCode2);
        }
        _result.setBarCode2(_tmpBarCode2);
        final String _tmpBillCode;
        if (_cursor.isNull(_cursorIndexOfBillCode)) {
          _tmpBillCode = null;
        } else {
          _tmpBillCode = _cursor.getString(_cursorIndexOfBillCode);
        }
        _result.setBillCode(_tmpBillCode);
        final String _tmpBrokenPhenomenon;
        if (_cursor.isNull(_cursorIndexOfBrokenPhenomenon)) {
          _tmpBrokenPhenomenon = null;
        } else {
          _tmpBrokenPhenomenon = _cursor.getString(_cursorIndexOfBrokenPhenomenon);
        }
        _result.setBrokenPhenomenon(_tmpBrokenPhenomenon);
        final String _tmpBrokenReason;
        if (_cursor.isNull(_cursorIndexOfBrokenReason)) {
          _tmpBrokenReason = null;
        } else {
          _tmpBrokenReason = _cursor.getString(_cursorIndexOfBrokenReason);
        }
        _result.setBrokenReason(_tmpBrokenReason);
        final String _tmpBuyAddress;
        if (_cursor.isNull(_cursorIndexOfBuyAddress)) {
          _tmpBuyAddress = null;
        } else {
          _tmpBuyAddress = _cursor.getString(_cursorIndexOfBuyAddress);
        }
        _result.setBuyAddress(_tmpBuyAddress);
        final Date _tmpBuyTime;
        final Long _tmpBuyTime_1;
        if (_cursor.isNull(_cursorIndexOfBuyTime)) {
          _tmpBuyTime_1 = null;
        } else {
          _tmpBuyTime_1 = _cursor.getLong(_cursorIndexOfBuyTime);
        }
        _tmpBuyTime = __dateConverter.fromTimestamp(_tmpBuyTime_1);
        _result.setBuyTime(_tmpBuyTime);
        final String _tmpBuyTimeStr;
        if (_cursor.isNull(_cursorIndexOfBuyTimeStr)) {
          _tmpBuyTimeStr = null;
        } else {
          _tmpBuyTimeStr = _cursor.getString(_cursorIndexOfBuyTimeStr);
        }
        _result.setBuyTimeStr(_tmpBuyTimeStr);
        final String _tmpBuyerAddress;
        if (_cursor.isNull(_cursorIndexOfBuyerAddress)) {
          _tmpBuyerAddress = null;
        } else {
          _tmpBuyerAddress = _cursor.getString(_cursorIndexOfBuyerAddress);
        }
        _result.setBuyerAddress(_tmpBuyerAddress);
        final String _tmpBuyerCity;
        if (_cursor.isNull(_cursorIndexOfBuyerCity)) {
          _tmpBuyerCity = null;
        } else {
          _tmpBuyerCity = _cursor.getString(_cursorIndexOfBuyerCity);
        }
        _result.setBuyerCity(_tmpBuyerCity);
        final int _tmpBuyerCityId;
        _tmpBuyerCityId = _cursor.getInt(_cursorIndexOfBuyerCityId);
        _result.setBuyerCityId(_tmpBuyerCityId);
        final double _tmpBuyerDistance;
        _tmpBuyerDistance = _cursor.getDouble(_cursorIndexOfBuyerDistance);
        _result.setBuyerDistance(_tmpBuyerDistance);
        final String _tmpBuyerDistrict;
        if (_cursor.isNull(_cursorIndexOfBuyerDistrict)) {
          _tmpBuyerDistrict = null;
        } else {
          _tmpBuyerDistrict = _cursor.getString(_cursorIndexOfBuyerDistrict);
        }
        _result.setBuyerDistrict(_tmpBuyerDistrict);
        final int _tmpBuyerDistrictId;
        _tmpBuyerDistrictId = _cursor.getInt(_cursorIndexOfBuyerDistrictId);
        _result.setBuyerDistrictId(_tmpBuyerDistrictId);
        final String _tmpBuyerFullAddress;
        if (_cursor.isNull(_cursorIndexOfBuyerFullAddress)) {
          _tmpBuyerFullAddress = null;
        } else {
          _tmpBuyerFullAddress = _cursor.getString(_cursorIndexOfBuyerFullAddress);
        }
        _result.setBuyerFullAddress(_tmpBuyerFullAddress);
        final String _tmpBuyerName;
        if (_cursor.isNull(_cursorIndexOfBuyerName)) {
          _tmpBuyerName = null;
        } else {
          _tmpBuyerName = _cursor.getString(_cursorIndexOfBuyerName);
        }
        _result.setBuyerName(_tmpBuyerName);
        final String _tmpBuyerPhone;
        if (_cursor.isNull(_cursorIndexOfBuyerPhone)) {
          _tmpBuyerPhone = null;
        } else {
          _tmpBuyerPhone = _cursor.getString(_cursorIndexOfBuyerPhone);
        }
        _result.setBuyerPhone(_tmpBuyerPhone);
        final String _tmpBuyerPhone2;
        if (_cursor.isNull(_cursorIndexOfBuyerPhone2)) {
          _tmpBuyerPhone2 = null;
        } else {
          _tmpBuyerPhone2 = _cursor.getString(_cursorIndexOfBuyerPhone2);
        }
        _result.setBuyerPhone2(_tmpBuyerPhone2);
        final String _tmpBuyerPostscript;
        if (_cursor.isNull(_cursorIndexOfBuyerPostscript)) {
          _tmpBuyerPostscript = null;
        } else {
          _tmpBuyerPostscript = _cursor.getString(_cursorIndexOfBuyerPostscript);
        }
        _result.setBuyerPostscript(_tmpBuyerPostscript);
        final String _tmpBuyerTown;
        if (_cursor.isNull(_cursorIndexOfBuyerTown)) {
          _tmpBuyerTown = null;
        } else {
          _tmpBuyerTown = _cursor.getString(_cursorIndexOfBuyerTown);
        }
        _result.setBuyerTown(_tmpBuyerTown);
        final int _tmpBuyerTownId;
        _tmpBuyerTownId = _cursor.getInt(_cursorIndexOfBuyerTownId);
        _result.setBuyerTownId(_tmpBuyerTownId);
        final String _tmpCallPhone;
        if (_cursor.isNull(_cursorIndexOfCallPhone)) {
          _tmpCallPhone = null;
        } else {
          _tmpCallPhone = _cursor.getString(_cursorIndexOfCallPhone);
        }
        _result.setCallPhone(_tmpCallPhone);
        final String _tmpCancelReason;
        if (_cursor.isNull(_cursorIndexOfCancelReason)) {
          _tmpCancelReason = null;
        } else {
          _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
        }
        _result.setCancelReason(_tmpCancelReason);
        final String _tmpCancelReason2;
        if (_cursor.isNull(_cursorIndexOfCancelReason2)) {
          _tmpCancelReason2 = null;
        } else {
          _tmpCancelReason2 = _cursor.getString(_cursorIndexOfCancelReason2);
        }
        _result.setCancelReason2(_tmpCancelReason2);
        final String _tmpChange;
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _tmpChange = null;
        } else {
          _tmpChange = _cursor.getString(_cursorIndexOfChange);
        }
        _result.setChange(_tmpChange);
        final String _tmpCheckCode;
        if (_cursor.isNull(_cursorIndexOfCheckCode)) {
          _tmpCheckCode = null;
        } else {
          _tmpCheckCode = _cursor.getString(_cursorIndexOfCheckCode);
        }
        _result.setCheckCode(_tmpCheckCode);
        final String _tmpCloseTimeStr;
        if (_cursor.isNull(_cursorIndexOfCloseTimeStr)) {
          _tmpCloseTimeStr = null;
        } else {
          _tmpCloseTimeStr = _cursor.getString(_cursorIndexOfCloseTimeStr);
        }
        _result.setCloseTimeStr(_tmpCloseTimeStr);
        final double _tmpCollectionMoney;
        _tmpCollectionMoney = _cursor.getDouble(_cursorIndexOfCollectionMoney);
        _result.setCollectionMoney(_tmpCollectionMoney);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final Date _tmpContectTime;
        final Long _tmpContectTime_1;
        if (_cursor.isNull(_cursorIndexOfContectTime)) {
          _tmpContectTime_1 = null;
        } else {
          _tmpContectTime_1 = _cursor.getLong(_cursorIndexOfContectTime);
        }
        _tmpContectTime = __dateConverter.fromTimestamp(_tmpContectTime_1);
        _result.setContectTime(_tmpContectTime);
        final String _tmpCustomType;
        if (_cursor.isNull(_cursorIndexOfCustomType)) {
          _tmpCustomType = null;
        } else {
          _tmpCustomType = _cursor.getString(_cursorIndexOfCustomType);
        }
        _result.setCustomType(_tmpCustomType);
        final int _tmpDepartSate;
        _tmpDepartSate = _cursor.getInt(_cursorIndexOfDepartSate);
        _result.setDepartSate(_tmpDepartSate);
        final double _tmpDeposits;
        _tmpDeposits = _cursor.getDouble(_cursorIndexOfDeposits);
        _result.setDeposits(_tmpDeposits);
        final String _tmpEntryReason;
        if (_cursor.isNull(_cursorIndexOfEntryReason)) {
          _tmpEntryReason = null;
        } else {
          _tmpEntryReason = _cursor.getString(_cursorIndexOfEntryReason);
        }
        _result.setEntryReason(_tmpEntryReason);
        final String _tmpNoEntryReason;
        if (_cursor.isNull(_cursorIndexOfNoEntryReason)) {
          _tmpNoEntryReason = null;
        } else {
          _tmpNoEntryReason = _cursor.getString(_cursorIndexOfNoEntryReason);
        }
        _result.setNoEntryReason(_tmpNoEntryReason);
        final Date _tmpExpectantTime;
        final Long _tmpExpectantTime_1;
        if (_cursor.isNull(_cursorIndexOfExpectantTime)) {
          _tmpExpectantTime_1 = null;
        } else {
          _tmpExpectantTime_1 = _cursor.getLong(_cursorIndexOfExpectantTime);
        }
        _tmpExpectantTime = __dateConverter.fromTimestamp(_tmpExpectantTime_1);
        _result.setExpectantTime(_tmpExpectantTime);
        final String _tmpExpectantTimeStr;
        if (_cursor.isNull(_cursorIndexOfExpectantTimeStr)) {
          _tmpExpectantTimeStr = null;
        } else {
          _tmpExpectantTimeStr = _cursor.getString(_cursorIndexOfExpectantTimeStr);
        }
        _result.setExpectantTimeStr(_tmpExpectantTimeStr);
        final String _tmpExpectantTime1;
        if (_cursor.isNull(_cursorIndexOfExpectantTime1)) {
          _tmpExpectantTime1 = null;
        } else {
          _tmpExpectantTime1 = _cursor.getString(_cursorIndexOfExpectantTime1);
        }
        _result.setExpectantTime1(_tmpExpectantTime1);
        final String _tmpExpectantTime1TimeStr;
        if (_cursor.isNull(_cursorIndexOfExpectantTime1TimeStr)) {
          _tmpExpectantTime1TimeStr = null;
        } else {
          _tmpExpectantTime1TimeStr = _cursor.getString(_cursorIndexOfExpectantTime1TimeStr);
        }
        _result.setExpectantTime1TimeStr(_tmpExpectantTime1TimeStr);
        final String _tmpExpectantTime2;
        if (_cursor.isNull(_cursorIndexOfExpectantTime2)) {
          _tmpExpectantTime2 = null;
        } else {
          _tmpExpectantTime2 = _cursor.getString(_cursorIndexOfExpectantTime2);
        }
        _result.setExpectantTime2(_tmpExpectantTime2);
        final String _tmpExpectantTimeStrAct;
        if (_cursor.isNull(_cursorIndexOfExpectantTimeStrAct)) {
          _tmpExpectantTimeStrAct = null;
        } else {
          _tmpExpectantTimeStrAct = _cursor.getString(_cursorIndexOfExpectantTimeStrAct);
        }
        _result.setExpectantTimeStrAct(_tmpExpectantTimeStrAct);
        final String _tmpExpressCompany;
        if (_cursor.isNull(_cursorIndexOfExpressCompany)) {
          _tmpExpressCompany = null;
        } else {
          _tmpExpressCompany = _cursor.getString(_cursorIndexOfExpressCompany);
        }
        _result.setExpressCompany(_tmpExpressCompany);
        final String _tmpExpressNumber;
        if (_cursor.isNull(_cursorIndexOfExpressNumber)) {
          _tmpExpressNumber = null;
        } else {
          _tmpExpressNumber = _cursor.getString(_cursorIndexOfExpressNumber);
        }
        _result.setExpressNumber(_tmpExpressNumber);
        final String _tmpFinishHandler;
        if (_cursor.isNull(_cursorIndexOfFinishHandler)) {
          _tmpFinishHandler = null;
        } else {
          _tmpFinishHandler = _cursor.getString(_cursorIndexOfFinishHandler);
        }
        _result.setFinishHandler(_tmpFinishHandler);
        final Date _tmpFinishTime;
        final Long _tmpFinishTime_1;
        if (_cursor.isNull(_cursorIndexOfFinishTime)) {
          _tmpFinishTime_1 = null;
        } else {
          _tmpFinishTime_1 = _cursor.getLong(_cursorIndexOfFinishTime);
        }
        _tmpFinishTime = __dateConverter.fromTimestamp(_tmpFinishTime_1);
        _result.setFinishTime(_tmpFinishTime);
        final Date _tmpFinishTimeAct;
        final Long _tmpFinishTimeAct_1;
        if (_cursor.isNull(_cursorIndexOfFinishTimeAct)) {
          _tmpFinishTimeAct_1 = null;
        } else {
          _tmpFinishTimeAct_1 = _cursor.getLong(_cursorIndexOfFinishTimeAct);
        }
        _tmpFinishTimeAct = __dateConverter.fromTimestamp(_tmpFinishTimeAct_1);
        _result.setFinishTimeAct(_tmpFinishTimeAct);
        final String _tmpHandler;
        if (_cursor.isNull(_cursorIndexOfHandler)) {
          _tmpHandler = null;
        } else {
          _tmpHandler = _cursor.getString(_cursorIndexOfHandler);
        }
        _result.setHandler(_tmpHandler);
        final double _tmpHandCalMoney;
        _tmpHandCalMoney = _cursor.getDouble(_cursorIndexOfHandCalMoney);
        _result.setHandCalMoney(_tmpHandCalMoney);
        final String _tmpInfoFrom;
        if (_cursor.isNull(_cursorIndexOfInfoFrom)) {
          _tmpInfoFrom = null;
        } else {
          _tmpInfoFrom = _cursor.getString(_cursorIndexOfInfoFrom);
        }
        _result.setInfoFrom(_tmpInfoFrom);
        final int _tmpReceivables;
        _tmpReceivables = _cursor.getInt(_cursorIndexOfIsReceivables);
        _result.setReceivables(_tmpReceivables);
        final int _tmpSettlement;
        _tmpSettlement = _cursor.getInt(_cursorIndexOfIsSettlement);
        _result.setSettlement(_tmpSettlement);
        final int _tmpSubmit;
        _tmpSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        _result.setSubmit(_tmpSubmit);
        final String _tmpMachineAppearance;
        if (_cursor.isNull(_cursorIndexOfMachineAppearance)) {
          _tmpMachineAppearance = null;
        } else {
          _tmpMachineAppearance = _cursor.getString(_cursorIndexOfMachineAppearance);
        }
        _result.setMachineAppearance(_tmpMachineAppearance);
        final String _tmpMaintenanceVoucher;
        if (_cursor.isNull(_cursorIndexOfMaintenanceVoucher)) {
          _tmpMaintenanceVoucher = null;
        } else {
          _tmpMaintenanceVoucher = _cursor.getString(_cursorIndexOfMaintenanceVoucher);
        }
        _result.setMaintenanceVoucher(_tmpMaintenanceVoucher);
        final String _tmpMeasures;
        if (_cursor.isNull(_cursorIndexOfMeasures)) {
          _tmpMeasures = null;
        } else {
          _tmpMeasures = _cursor.getString(_cursorIndexOfMeasures);
        }
        _result.setMeasures(_tmpMeasures);
        final double _tmpMoneyAppend;
        _tmpMoneyAppend = _cursor.getDouble(_cursorIndexOfMoneyAppend);
        _result.setMoneyAppend(_tmpMoneyAppend);
        final double _tmpMoneyFinish;
        _tmpMoneyFinish = _cursor.getDouble(_cursorIndexOfMoneyFinish);
        _result.setMoneyFinish(_tmpMoneyFinish);
        final double _tmpMoneyMaterials;
        _tmpMoneyMaterials = _cursor.getDouble(_cursorIndexOfMoneyMaterials);
        _result.setMoneyMaterials(_tmpMoneyMaterials);
        final double _tmpMoneyService;
        _tmpMoneyService = _cursor.getDouble(_cursorIndexOfMoneyService);
        _result.setMoneyService(_tmpMoneyService);
        final double _tmpOnlinePayMoney;
        _tmpOnlinePayMoney = _cursor.getDouble(_cursorIndexOfOnlinePayMoney);
        _result.setOnlinePayMoney(_tmpOnlinePayMoney);
        final double _tmpOnlinePayMoneyShow;
        _tmpOnlinePayMoneyShow = _cursor.getDouble(_cursorIndexOfOnlinePayMoneyShow);
        _result.setOnlinePayMoneyShow(_tmpOnlinePayMoneyShow);
        final int _tmpOnlinePayType;
        _tmpOnlinePayType = _cursor.getInt(_cursorIndexOfOnlinePayType);
        _result.setOnlinePayType(_tmpOnlinePayType);
        final String _tmpOnlinePayTypeStr;
        if (_cursor.isNull(_cursorIndexOfOnlinePayTypeStr)) {
          _tmpOnlinePayTypeStr = null;
        } else {
          _tmpOnlinePayTypeStr = _cursor.getString(_cursorIndexOfOnlinePayTypeStr);
        }
        _result.setOnlinePayTypeStr(_tmpOnlinePayTypeStr);
        final double _tmpInstallRepairCost;
        _tmpInstallRepairCost = _cursor.getDouble(_cursorIndexOfInstallRepairCost);
        _result.setInstallRepairCost(_tmpInstallRepairCost);
        final double _tmpPartsmaterialCost;
        _tmpPartsmaterialCost = _cursor.getDouble(_cursorIndexOfPartsmaterialCost);
        _result.setPartsmaterialCost(_tmpPartsmaterialCost);
        final double _tmpRemoteCost;
        _tmpRemoteCost = _cursor.getDouble(_cursorIndexOfRemoteCost);
        _result.setRemoteCost(_tmpRemoteCost);
        final double _tmpDistributionCost;
        _tmpDistributionCost = _cursor.getDouble(_cursorIndexOfDistributionCost);
        _result.setDistributionCost(_tmpDistributionCost);
        final double _tmpOtherCost;
        _tmpOtherCost = _cursor.getDouble(_cursorIndexOfOtherCost);
        _result.setOtherCost(_tmpOtherCost);
        final int _tmpPayWay;
        _tmpPayWay = _cursor.getInt(_cursorIndexOfPayWay);
        _result.setPayWay(_tmpPayWay);
        final String _tmpPhotoVoucher;
        if (_cursor.isNull(_cursorIndexOfPhotoVoucher)) {
          _tmpPhotoVoucher = null;
        } else {
          _tmpPhotoVoucher = _cursor.getString(_cursorIndexOfPhotoVoucher);
        }
        _result.setPhotoVoucher(_tmpPhotoVoucher);
        final double _tmpPriceAppend;
        _tmpPriceAppend = _cursor.getDouble(_cursorIndexOfPriceAppend);
        _result.setPriceAppend(_tmpPriceAppend);
        final double _tmpPriceMaterials;
        _tmpPriceMaterials = _cursor.getDouble(_cursorIndexOfPriceMaterials);
        _result.setPriceMaterials(_tmpPriceMaterials);
        final double _tmpPriceService;
        _tmpPriceService = _cursor.getDouble(_cursorIndexOfPriceService);
        _result.setPriceService(_tmpPriceService);
        final String _tmpProductBrand;
        if (_cursor.isNull(_cursorIndexOfProductBreed)) {
          _tmpProductBrand = null;
        } else {
          _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBreed);
        }
        _result.setProductBrand(_tmpProductBrand);
        final int _tmpProductBrandId;
        _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBreedId);
        _result.setProductBrandId(_tmpProductBrandId);
        final String _tmpProductClassify;
        if (_cursor.isNull(_cursorIndexOfProductClassify)) {
          _tmpProductClassify = null;
        } else {
          _tmpProductClassify = _cursor.getString(_cursorIndexOfProductClassify);
        }
        _result.setProductClassify(_tmpProductClassify);
        final int _tmpProductClassifyId;
        _tmpProductClassifyId = _cursor.getInt(_cursorIndexOfProductClassifyId);
        _result.setProductClassifyId(_tmpProductClassifyId);
        final int _tmpProductCount;
        _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
        _result.setProductCount(_tmpProductCount);
        final String _tmpProductPostscript;
        if (_cursor.isNull(_cursorIndexOfProductPostscript)) {
          _tmpProductPostscript = null;
        } else {
          _tmpProductPostscript = _cursor.getString(_cursorIndexOfProductPostscript);
        }
        _result.setProductPostscript(_tmpProductPostscript);
        final String _tmpProductModel;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductModel = null;
        } else {
          _tmpProductModel = _cursor.getString(_cursorIndexOfProductType);
        }
        _result.setProductModel(_tmpProductModel);
        final int _tmpProductModelId;
        _tmpProductModelId = _cursor.getInt(_cursorIndexOfProductTypeId);
        _result.setProductModelId(_tmpProductModelId);
        final String _tmpProductVolume;
        if (_cursor.isNull(_cursorIndexOfProductVolume)) {
          _tmpProductVolume = null;
        } else {
          _tmpProductVolume = _cursor.getString(_cursorIndexOfProductVolume);
        }
        _result.setProductVolume(_tmpProductVolume);
        final String _tmpProductWeight;
        if (_cursor.isNull(_cursorIndexOfProductWeight)) {
          _tmpProductWeight = null;
        } else {
          _tmpProductWeight = _cursor.getString(_cursorIndexOfProductWeight);
        }
        _result.setProductWeight(_tmpProductWeight);
        final String _tmpRandomAttach;
        if (_cursor.isNull(_cursorIndexOfRandomAttach)) {
          _tmpRandomAttach = null;
        } else {
          _tmpRandomAttach = _cursor.getString(_cursorIndexOfRandomAttach);
        }
        _result.setRandomAttach(_tmpRandomAttach);
        final double _tmpReceiveMoney;
        _tmpReceiveMoney = _cursor.getDouble(_cursorIndexOfReceiveMoney);
        _result.setReceiveMoney(_tmpReceiveMoney);
        final boolean _tmpReceiveTask;
        final int _tmpReceiveTask_1;
        _tmpReceiveTask_1 = _cursor.getInt(_cursorIndexOfReceiveTask);
        _tmpReceiveTask = _tmpReceiveTask_1 != 0;
        _result.setReceiveTask(_tmpReceiveTask);
        final String _tmpReceiveTaskStr;
        if (_cursor.isNull(_cursorIndexOfReceiveTaskStr)) {
          _tmpReceiveTaskStr = null;
        } else {
          _tmpReceiveTaskStr = _cursor.getString(_cursorIndexOfReceiveTaskStr);
        }
        _result.setReceiveTaskStr(_tmpReceiveTaskStr);
        final int _tmpRepairState;
        _tmpRepairState = _cursor.getInt(_cursorIndexOfRepairState);
        _result.setRepairState(_tmpRepairState);
        final String _tmpRepairStateStr;
        if (_cursor.isNull(_cursorIndexOfRepairStateStr)) {
          _tmpRepairStateStr = null;
        } else {
          _tmpRepairStateStr = _cursor.getString(_cursorIndexOfRepairStateStr);
        }
        _result.setRepairStateStr(_tmpRepairStateStr);
        final String _tmpRepairType;
        if (_cursor.isNull(_cursorIndexOfRepairType)) {
          _tmpRepairType = null;
        } else {
          _tmpRepairType = _cursor.getString(_cursorIndexOfRepairType);
        }
        _result.setRepairType(_tmpRepairType);
        final String _tmpReturnHandler;
        if (_cursor.isNull(_cursorIndexOfReturnHandler)) {
          _tmpReturnHandler = null;
        } else {
          _tmpReturnHandler = _cursor.getString(_cursorIndexOfReturnHandler);
        }
        _result.setReturnHandler(_tmpReturnHandler);
        final String _tmpReview;
        if (_cursor.isNull(_cursorIndexOfReview)) {
          _tmpReview = null;
        } else {
          _tmpReview = _cursor.getString(_cursorIndexOfReview);
        }
        _result.setReview(_tmpReview);
        final int _tmpSalesId;
        _tmpSalesId = _cursor.getInt(_cursorIndexOfSalesId);
        _result.setSalesId(_tmpSalesId);
        final String _tmpSalesName;
        if (_cursor.isNull(_cursorIndexOfSalesName)) {
          _tmpSalesName = null;
        } else {
          _tmpSalesName = _cursor.getString(_cursorIndexOfSalesName);
        }
        _result.setSalesName(_tmpSalesName);
        final String _tmpScreenType;
        if (_cursor.isNull(_cursorIndexOfScreenType)) {
          _tmpScreenType = null;
        } else {
          _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
        }
        _result.setScreenType(_tmpScreenType);
        final String _tmpSendHandler;
        if (_cursor.isNull(_cursorIndexOfSendHandler)) {
          _tmpSendHandler = null;
        } else {
          _tmpSendHandler = _cursor.getString(_cursorIndexOfSendHandler);
        }
        _result.setSendHandler(_tmpSendHandler);
        final String _tmpServiceClassify;
        if (_cursor.isNull(_cursorIndexOfServiceClassify)) {
          _tmpServiceClassify = null;
        } else {
          _tmpServiceClassify = _cursor.getString(_cursorIndexOfServiceClassify);
        }
        _result.setServiceClassify(_tmpServiceClassify);
        final int _tmpServiceClassifyId;
        _tmpServiceClassifyId = _cursor.getInt(_cursorIndexOfServiceClassifyId);
        _result.setServiceClassifyId(_tmpServiceClassifyId);
        final String _tmpServiceFeedBack;
        if (_cursor.isNull(_cursorIndexOfServiceFeedBack)) {
          _tmpServiceFeedBack = null;
        } else {
          _tmpServiceFeedBack = _cursor.getString(_cursorIndexOfServiceFeedBack);
        }
        _result.setServiceFeedBack(_tmpServiceFeedBack);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpStateStr;
        if (_cursor.isNull(_cursorIndexOfStateStr)) {
          _tmpStateStr = null;
        } else {
          _tmpStateStr = _cursor.getString(_cursorIndexOfStateStr);
        }
        _result.setStateStr(_tmpStateStr);
        final String _tmpSwiftNumber;
        if (_cursor.isNull(_cursorIndexOfSwiftNumber)) {
          _tmpSwiftNumber = null;
        } else {
          _tmpSwiftNumber = _cursor.getString(_cursorIndexOfSwiftNumber);
        }
        _result.setSwiftNumber(_tmpSwiftNumber);
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _result.setTagName(_tmpTagName);
        final String _tmpTakeGoodsAddress;
        if (_cursor.isNull(_cursorIndexOfTakeGoodsAddress)) {
          _tmpTakeGoodsAddress = null;
        } else {
          _tmpTakeGoodsAddress = _cursor.getString(_cursorIndexOfTakeGoodsAddress);
        }
        _result.setTakeGoodsAddress(_tmpTakeGoodsAddress);
        final String _tmpTaskIdentify;
        if (_cursor.isNull(_cursorIndexOfTaskIdentify)) {
          _tmpTaskIdentify = null;
        } else {
          _tmpTaskIdentify = _cursor.getString(_cursorIndexOfTaskIdentify);
        }
        _result.setTaskIdentify(_tmpTaskIdentify);
        final String _tmpTaskPostscript;
        if (_cursor.isNull(_cursorIndexOfTaskPostscript)) {
          _tmpTaskPostscript = null;
        } else {
          _tmpTaskPostscript = _cursor.getString(_cursorIndexOfTaskPostscript);
        }
        _result.setTaskPostscript(_tmpTaskPostscript);
        final double _tmpTransferMoney;
        _tmpTransferMoney = _cursor.getDouble(_cursorIndexOfTransferMoney);
        _result.setTransferMoney(_tmpTransferMoney);
        final String _tmpUnFinishRemark;
        if (_cursor.isNull(_cursorIndexOfUnfinishRemark)) {
          _tmpUnFinishRemark = null;
        } else {
          _tmpUnFinishRemark = _cursor.getString(_cursorIndexOfUnfinishRemark);
        }
        _result.setUnFinishRemark(_tmpUnFinishRemark);
        final Date _tmpUpdateTime;
        final Long _tmpUpdateTime_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime_1 = null;
        } else {
          _tmpUpdateTime_1 = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = __dateConverter.fromTimestamp(_tmpUpdateTime_1);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpVoiceRecord;
        if (_cursor.isNull(_cursorIndexOfVoiceRecord)) {
          _tmpVoiceRecord = null;
        } else {
          _tmpVoiceRecord = _cursor.getString(_cursorIndexOfVoiceRecord);
        }
        _result.setVoiceRecord(_tmpVoiceRecord);
        final String _tmpWaitPartsRemark;
        if (_cursor.isNull(_cursorIndexOfWaitPartsRemark)) {
          _tmpWaitPartsRemark = null;
        } else {
          _tmpWaitPartsRemark = _cursor.getString(_cursorIndexOfWaitPartsRemark);
        }
        _result.setWaitPartsRemark(_tmpWaitPartsRemark);
        final String _tmpWaiterShow;
        if (_cursor.isNull(_cursorIndexOfWaiterShow)) {
          _tmpWaiterShow = null;
        } else {
          _tmpWaiterShow = _cursor.getString(_cursorIndexOfWaiterShow);
        }
        _result.setWaiterShow(_tmpWaiterShow);
        final double _tmpWorkMoney;
        _tmpWorkMoney = _cursor.getDouble(_cursorIndexOfWorkMoney);
        _result.setWorkMoney(_tmpWorkMoney);
        final String _tmpWorkPostscript;
        if (_cursor.isNull(_cursorIndexOfWorkPostscript)) {
          _tmpWorkPostscript = null;
        } else {
          _tmpWorkPostscript = _cursor.getString(_cursorIndexOfWorkPostscript);
        }
        _result.setWorkPostscript(_tmpWorkPostscript);
        final int _tmpWorkScore;
        _tmpWorkScore = _cursor.getInt(_cursorIndexOfWorkScore);
        _result.setWorkScore(_tmpWorkScore);
        final String _tmpWorkVoucher;
        if (_cursor.isNull(_cursorIndexOfWorkVoucher)) {
          _tmpWorkVoucher = null;
        } else {
          _tmpWorkVoucher = _cursor.getString(_cursorIndexOfWorkVoucher);
        }
        _result.setWorkVoucher(_tmpWorkVoucher);
        final Date _tmpFactoryTime;
        final Long _tmpFactoryTime_1;
        if (_cursor.isNull(_cursorIndexOfProductionTime)) {
          _tmpFactoryTime_1 = null;
        } else {
          _tmpFactoryTime_1 = _cursor.getLong(_cursorIndexOfProductionTime);
        }
        _tmpFactoryTime = __dateConverter.fromTimestamp(_tmpFactoryTime_1);
        _result.setFactoryTime(_tmpFactoryTime);
        final long _tmpStickDate;
        _tmpStickDate = _cursor.getLong(_cursorIndexOfStickDate);
        _result.setStickDate(_tmpStickDate);
        final String _tmpTaskFlag;
        if (_cursor.isNull(_cursorIndexOfTaskFlag)) {
          _tmpTaskFlag = null;
        } else {
          _tmpTaskFlag = _cursor.getString(_cursorIndexOfTaskFlag);
        }
        _result.setTaskFlag(_tmpTaskFlag);
        final int _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync);
        _result.setNeedSync(_tmpNeedSync);
        final Date _tmpCloseTime;
        final Long _tmpCloseTime_1;
        if (_cursor.isNull(_cursorIndexOfCloseTime)) {
          _tmpCloseTime_1 = null;
        } else {
          _tmpCloseTime_1 = _cursor.getLong(_cursorIndexOfCloseTime);
        }
        _tmpCloseTime = __dateConverter.fromTimestamp(_tmpCloseTime_1);
        _result.setCloseTime(_tmpCloseTime);
        final Extend _tmpExtend = new Extend();
        final double _tmpFinishMaterialsBonus;
        _tmpFinishMaterialsBonus = _cursor.getDouble(_cursorIndexOfFinishMaterialsBonus);
        _tmpExtend.setFinishMaterialsBonus(_tmpFinishMaterialsBonus);
        final double _tmpFinishFeeSettlement;
        _tmpFinishFeeSettlement = _cursor.getDouble(_cursorIndexOfFinishFeeSettlement);
        _tmpExtend.setFinishFeeSettlement(_tmpFinishFeeSettlement);
        final double _tmpFinishServiceBonus;
        _tmpFinishServiceBonus = _cursor.getDouble(_cursorIndexOfFinishServiceBonus);
        _tmpExtend.setFinishServiceBonus(_tmpFinishServiceBonus);
        final double _tmpFinishAppendBonus;
        _tmpFinishAppendBonus = _cursor.getDouble(_cursorIndexOfFinishAppendBonus);
        _tmpExtend.setFinishAppendBonus(_tmpFinishAppendBonus);
        final double _tmpIncentiveMoney;
        _tmpIncentiveMoney = _cursor.getDouble(_cursorIndexOfIncentiveMoney);
        _tmpExtend.setIncentiveMoney(_tmpIncentiveMoney);
        final double _tmpMasterOuterSettlement;
        _tmpMasterOuterSettlement = _cursor.getDouble(_cursorIndexOfMasterOuterSettlement);
        _tmpExtend.setMasterOuterSettlement(_tmpMasterOuterSettlement);
        final double _tmpMasterSettlement;
        _tmpMasterSettlement = _cursor.getDouble(_cursorIndexOfMasterSettlement);
        _tmpExtend.setMasterSettlement(_tmpMasterSettlement);
        final double _tmpMileageSubsidy;
        _tmpMileageSubsidy = _cursor.getDouble(_cursorIndexOfMileageSubsidy);
        _tmpExtend.setMileageSubsidy(_tmpMileageSubsidy);
        final double _tmpReturnVisitAppendBonus;
        _tmpReturnVisitAppendBonus = _cursor.getDouble(_cursorIndexOfReturnVisitAppendBonus);
        _tmpExtend.setReturnVisitAppendBonus(_tmpReturnVisitAppendBonus);
        final double _tmpReturnVisitFeeSettlement;
        _tmpReturnVisitFeeSettlement = _cursor.getDouble(_cursorIndexOfReturnVisitFeeSettlement);
        _tmpExtend.setReturnVisitFeeSettlement(_tmpReturnVisitFeeSettlement);
        final double _tmpReturnVisitMaterialsBonus;
        _tmpReturnVisitMaterialsBonus = _cursor.getDouble(_cursorIndexOfReturnVisitMaterialsBonus);
        _tmpExtend.setReturnVisitMaterialsBonus(_tmpReturnVisitMaterialsBonus);
        final double _tmpReturnVisitServiceBonus;
        _tmpReturnVisitServiceBonus = _cursor.getDouble(_cursorIndexOfReturnVisitServiceBonus);
        _tmpExtend.setReturnVisitServiceBonus(_tmpReturnVisitServiceBonus);
        final double _tmpSalesCommissions;
        _tmpSalesCommissions = _cursor.getDouble(_cursorIndexOfSalesCommissions);
        _tmpExtend.setSalesCommissions(_tmpSalesCommissions);
        final double _tmpSalesGross;
        _tmpSalesGross = _cursor.getDouble(_cursorIndexOfSalesGross);
        _tmpExtend.setSalesGross(_tmpSalesGross);
        final double _tmpSettleMoneyStrRatio3;
        _tmpSettleMoneyStrRatio3 = _cursor.getDouble(_cursorIndexOfSettleMoneyStrRatio3);
        _tmpExtend.setSettleMoneyStrRatio3(_tmpSettleMoneyStrRatio3);
        final double _tmpSettlementFee;
        _tmpSettlementFee = _cursor.getDouble(_cursorIndexOfSettlementFee);
        _tmpExtend.setSettlementFee(_tmpSettlementFee);
        final double _tmpTotalSales;
        _tmpTotalSales = _cursor.getDouble(_cursorIndexOfTotalSales);
        _tmpExtend.setTotalSales(_tmpTotalSales);
        _result.setExtend(_tmpExtend);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A raw query may select only some columns, so each column is looked up without throwing and
  // a missing one leaves the Task default in place.
  @Override
  public List<Task> getTaskListByQuery(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndex(_cursor, "add_time");
      final int _cursorIndexOfApplyState = CursorUtil.getColumnIndex(_cursor, "apply_state");
      final int _cursorIndexOfArrive = CursorUtil.getColumnIndex(_cursor, "arrive");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndex(_cursor, "bar_code");
      final int _cursorIndexOfBarCode2 = CursorUtil.getColumnIndex(_cursor, "bar_code2");
      final int _cursorIndexOfBillCode = CursorUtil.getColumnIndex(_cursor, "bill_code");
      final int _cursorIndexOfBrokenPhenomenon = CursorUtil.getColumnIndex(_cursor, "broken_phenomenon");
      final int _cursorIndexOfBrokenReason = CursorUtil.getColumnIndex(_cursor, "broken_reason");
      final int _cursorIndexOfBuyAddress = CursorUtil.getColumnIndex(_cursor, "buy_address");
      final int _cursorIndexOfBuyTime = CursorUtil.getColumnIndex(_cursor, "buy_time");
      final int _cursorIndexOfBuyTimeStr = CursorUtil.getColumnIndex(_cursor, "buy_time_str");
      final int _cursorIndexOfBuyerAddress = CursorUtil.getColumnIndex(_cursor, "buyer_address");
      final int _cursorIndexOfBuyerCity = CursorUtil.getColumnIndex(_cursor, "buyer_city");
      final int _cursorIndexOfBuyerCityId = CursorUtil.getColumnIndex(_cursor, "buyer_city_id");
      final int _cursorIndexOfBuyerDistance = CursorUtil.getColumnIndex(_cursor, "buyer_distance");
      final int _cursorIndexOfBuyerDistrict = CursorUtil.getColumnIndex(_cursor, "buyer_district");
      final int _cursorIndexOfBuyerDistrictId = CursorUtil.getColumnIndex(_cursor, "buyer_district_id");
      final int _cursorIndexOfBuyerFullAddress = CursorUtil.getColumnIndex(_cursor, "buyer_full_address");
      final int _cursorIndexOfBuyerName = CursorUtil.getColumnIndex(_cursor, "buyer_name");
      final int _cursorIndexOfBuyerPhone = CursorUtil.getColumnIndex(_cursor, "buyer_phone");
      final int _cursorIndexOfBuyerPhone2 = CursorUtil.getColumnIndex(_cursor, "buyer_phone2");
      final int _cursorIndexOfBuyerPostscript = CursorUtil.getColumnIndex(_cursor, "buyer_postscript");
      final int _cursorIndexOfBuyerTown = CursorUtil.getColumnIndex(_cursor, "buyer_town");
      final int _cursorIndexOfBuyerTownId = CursorUtil.getColumnIndex(_cursor, "buyer_town_id");
      final int _cursorIndexOfCallPhone = CursorUtil.getColumnIndex(_cursor, "call_phone");
      final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndex(_cursor, "cancel_reason");
      final int _cursorIndexOfCancelReason2 = CursorUtil.getColumnIndex(_cursor, "cancel_reason2");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndex(_cursor, "change");
      final int _cursorIndexOfCheckCode = CursorUtil.getColumnIndex(_cursor, "check_code");
      final int _cursorIndexOfCloseTimeStr = CursorUtil.getColumnIndex(_cursor, "close_time_str");
      final int _cursorIndexOfCollectionMoney = CursorUtil.getColumnIndex(_cursor, "collection_money");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
      final int _cursorIndexOfContectTime = CursorUtil.getColumnIndex(_cursor, "contect_time");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndex(_cursor, "custom_type");
      final int _cursorIndexOfDepartSate = CursorUtil.getColumnIndex(_cursor, "depart_sate");
      final int _cursorIndexOfDeposits = CursorUtil.getColumnIndex(_cursor, "deposits");
      final int _cursorIndexOfEntryReason = CursorUtil.getColumnIndex(_cursor, "entry_reason");
      final int _cursorIndexOfNoEntryReason = CursorUtil.getColumnIndex(_cursor, "no_entry_reason");
      final int _cursorIndexOfExpectantTime = CursorUtil.getColumnIndex(_cursor, "expectant_time");
      final int _cursorIndexOfExpectantTimeStr = CursorUtil.getColumnIndex(_cursor, "expectant_time_str");
      final int _cursorIndexOfExpectantTime1 = CursorUtil.getColumnIndex(_cursor, "expectant_time1");
      final int _cursorIndexOfExpectantTime1TimeStr = CursorUtil.getColumnIndex(_cursor, "expectant_time1_time_str");
      final int _cursorIndexOfExpectantTime2 = CursorUtil.getColumnIndex(_cursor, "expectant_time2");
      final int _cursorIndexOfExpectantTimeStrAct = CursorUtil.getColumnIndex(_cursor, "expectant_time_str_act");
      final int _cursorIndexOfExpressCompany = CursorUtil.getColumnIndex(_cursor, "express_company");
      final int _cursorIndexOfExpressNumber = CursorUtil.getColumnIndex(_cursor, "express_number");
      final int _cursorIndexOfFinishHandler = CursorUtil.getColumnIndex(_cursor, "finish_handler");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndex(_cursor, "finish_time");
      final int _cursorIndexOfFinishTimeAct = CursorUtil.getColumnIndex(_cursor, "finish_time_act");
      final int _cursorIndexOfHandler = CursorUtil.getColumnIndex(_cursor, "handler");
      final int _cursorIndexOfHandCalMoney = CursorUtil.getColumnIndex(_cursor, "hand_cal_money");
      final int _cursorIndexOfInfoFrom = CursorUtil.getColumnIndex(_cursor, "info_from");
      final int _cursorIndexOfIsReceivables = CursorUtil.getColumnIndex(_cursor, "is_receivables");
      final int _cursorIndexOfIsSettlement = CursorUtil.getColumnIndex(_cursor, "is_settlement");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndex(_cursor, "is_submit");
      final int _cursorIndexOfMachineAppearance = CursorUtil.getColumnIndex(_cursor, "machine_appearance");
      final int _cursorIndexOfMaintenanceVoucher = CursorUtil.getColumnIndex(_cursor, "maintenance_voucher");
      final int _cursorIndexOfMeasures = CursorUtil.getColumnIndex(_cursor, "measures");
      final int _cursorIndexOfMoneyAppend = CursorUtil.getColumnIndex(_cursor, "money_append");
      final int _cursorIndexOfMoneyFinish = CursorUtil.getColumnIndex(_cursor, "money_finish");
      final int _cursorIndexOfMoneyMaterials = CursorUtil.getColumnIndex(_cursor, "money_materials");
      final int _cursorIndexOfMoneyService = CursorUtil.getColumnIndex(_cursor, "money_service");
      final int _cursorIndexOfOnlinePayMoney = CursorUtil.getColumnIndex(_cursor, "online_pay_money");
      final int _cursorIndexOfOnlinePayMoneyShow = CursorUtil.getColumnIndex(_cursor, "online_pay_money_show");
      final int _cursorIndexOfOnlinePayType = CursorUtil.getColumnIndex(_cursor, "online_pay_type");
      final int _cursorIndexOfOnlinePayTypeStr = CursorUtil.getColumnIndex(_cursor, "online_pay_type_str");
      final int _cursorIndexOfInstallRepairCost = CursorUtil.getColumnIndex(_cursor, "install_repair_cost");
      final int _cursorIndexOfPartsmaterialCost = CursorUtil.getColumnIndex(_cursor, "partsmaterial_cost");
      final int _cursorIndexOfRemoteCost = CursorUtil.getColumnIndex(_cursor, "remote_cost");
      final int _cursorIndexOfDistributionCost = CursorUtil.getColumnIndex(_cursor, "distribution_cost");
      final int _cursorIndexOfOtherCost = CursorUtil.getColumnIndex(_cursor, "other_cost");
      final int _cursorIndexOfPayWay = CursorUtil.getColumnIndex(_cursor, "pay_way");
      final int _cursorIndexOfPhotoVoucher = CursorUtil.getColumnIndex(_cursor, "photo_voucher");
      final int _cursorIndexOfPriceAppend = CursorUtil.getColumnIndex(_cursor, "price_append");
      final int _cursorIndexOfPriceMaterials = CursorUtil.getColumnIndex(_cursor, "price_materials");
      final int _cursorIndexOfPriceService = CursorUtil.getColumnIndex(_cursor, "price_service");
      final int _cursorIndexOfProductBreed = CursorUtil.getColumnIndex(_cursor, "product_breed");
      final int _cursorIndexOfProductBreedId = CursorUtil.getColumnIndex(_cursor, "product_breed_id");
      final int _cursorIndexOfProductClassify = CursorUtil.getColumnIndex(_cursor, "product_classify");
      final int _cursorIndexOfProductClassifyId = CursorUtil.getColumnIndex(_cursor, "product_classify_id");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndex(_cursor, "product_count");
      final int _cursorIndexOfProductPostscript = CursorUtil.getColumnIndex(_cursor, "product_postscript");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "product_type");
      final int _cursorIndexOfProductTypeId = CursorUtil.getColumnIndex(_cursor, "product_type_id");
      final int _cursorIndexOfProductVolume = CursorUtil.getColumnIndex(_cursor, "product_volume");
      final int _cursorIndexOfProductWeight = CursorUtil.getColumnIndex(_cursor, "product_weight");
      final int _cursorIndexOfRandomAttach = CursorUtil.getColumnIndex(_cursor, "random_attach");
      final int _cursorIndexOfReceiveMoney = CursorUtil.getColumnIndex(_cursor, "receive_money");
      final int _cursorIndexOfReceiveTask = CursorUtil.getColumnIndex(_cursor, "receive_task");
      final int _cursorIndexOfReceiveTaskStr = CursorUtil.getColumnIndex(_cursor, "receive_task_str");
      final int _cursorIndexOfRepairState = CursorUtil.getColumnIndex(_cursor, "repair_state");
      final int _cursorIndexOfRepairStateStr = CursorUtil.getColumnIndex(_cursor, "repair_state_str");
      final int _cursorIndexOfRepairType = CursorUtil.getColumnIndex(_cursor, "repair_type");
      final int _cursorIndexOfReturnHandler = CursorUtil.getColumnIndex(_cursor, "return_handler");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndex(_cursor, "review");
      final int _cursorIndexOfSalesId = CursorUtil.getColumnIndex(_cursor, "sales_id");
      final int _cursorIndexOfSalesName = CursorUtil.getColumnIndex(_cursor, "sales_name");
      final int _cursorIndexOfScreenType = CursorUtil.getColumnIndex(_cursor, "screen_type");
      final int _cursorIndexOfSendHandler = CursorUtil.getColumnIndex(_cursor, "send_handler");
      final int _cursorIndexOfServiceClassify = CursorUtil.getColumnIndex(_cursor, "service_classify");
      final int _cursorIndexOfServiceClassifyId = CursorUtil.getColumnIndex(_cursor, "service_classify_id");
      final int _cursorIndexOfServiceFeedBack = CursorUtil.getColumnIndex(_cursor, "service_feed_back");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
      final int _cursorIndexOfStateStr = CursorUtil.getColumnIndex(_cursor, "state_str");
      final int _cursorIndexOfSwiftNumber = CursorUtil.getColumnIndex(_cursor, "swift_number");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndex(_cursor, "tag_name");
      final int _cursorIndexOfTakeGoodsAddress = CursorUtil.getColumnIndex(_cursor, "take_goods_address");
      final int _cursorIndexOfTaskIdentify = CursorUtil.getColumnIndex(_cursor, "task_identify");
      final int _cursorIndexOfTaskPostscript = CursorUtil.getColumnIndex(_cursor, "task_postscript");
      final int _cursorIndexOfTransferMoney = CursorUtil.getColumnIndex(_cursor, "transfer_money");
      final int _cursorIndexOfUnfinishRemark = CursorUtil.getColumnIndex(_cursor, "unfinish_remark");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "update_time");
      final int _cursorIndexOfVoiceRecord = CursorUtil.getColumnIndex(_cursor, "voice_record");
      final int _cursorIndexOfWaitPartsRemark = CursorUtil.getColumnIndex(_cursor, "wait_parts_remark");
      final int _cursorIndexOfWaiterShow = CursorUtil.getColumnIndex(_cursor, "waiter_show");
      final int _cursorIndexOfWorkMoney = CursorUtil.getColumnIndex(_cursor, "work_money");
      final int _cursorIndexOfWorkPostscript = CursorUtil.getColumnIndex(_cursor, "work_postscript");
      final int _cursorIndexOfWorkScore = CursorUtil.getColumnIndex(_cursor, "work_score");
      final int _cursorIndexOfWorkVoucher = CursorUtil.getColumnIndex(_cursor, "work_voucher");
      final int _cursorIndexOfProductionTime = CursorUtil.getColumnIndex(_cursor, "production_time");
      final int _cursorIndexOfStickDate = CursorUtil.getColumnIndex(_cursor, "stick_date");
      final int _cursorIndexOfTaskFlag = CursorUtil.getColumnIndex(_cursor, "task_flag");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndex(_cursor, "need_sync");
      final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndex(_cursor, "close_time");
      final int _cursorIndexOfFinishMaterialsBonus = CursorUtil.getColumnIndex(_cursor, "finish_materials_bonus");
      final int _cursorIndexOfFinishFeeSettlement = CursorUtil.getColumnIndex(_cursor, "finish_fee_settlement");
      final int _cursorIndexOfFinishServiceBonus = CursorUtil.getColumnIndex(_cursor, "finish_service_bonus");
      final int _cursorIndexOfFinishAppendBonus = CursorUtil.getColumnIndex(_cursor, "finish_append_bonus");
      final int _cursorIndexOfIncentiveMoney = CursorUtil.getColumnIndex(_cursor, "incentive_money");
      final int _cursorIndexOfMasterOuterSettlement = CursorUtil.getColumnIndex(_cursor, "master_outer_settlement");
      final int _cursorIndexOfMasterSettlement = CursorUtil.getColumnIndex(_cursor, "master_settlement");
      final int _cursorIndexOfMileageSubsidy = CursorUtil.getColumnIndex(_cursor, "mileage_subsidy");
      final int _cursorIndexOfReturnVisitAppendBonus = CursorUtil.getColumnIndex(_cursor, "return_visit_append_bonus");
      final int _cursorIndexOfReturnVisitFeeSettlement = CursorUtil.getColumnIndex(_cursor, "return_visit_fee_settlement");
      final int _cursorIndexOfReturnVisitMaterialsBonus = CursorUtil.getColumnIndex(_cursor, "return_visit_materials_bonus");
      final int _cursorIndexOfReturnVisitServiceBonus = CursorUtil.getColumnIndex(_cursor, "return_visit_service_bonus");
      final int _cursorIndexOfSalesCommissions = CursorUtil.getColumnIndex(_cursor, "sales_commissions");
      final int _cursorIndexOfSalesGross = CursorUtil.getColumnIndex(_cursor, "sales_gross");
      final int _cursorIndexOfSettleMoneyStrRatio3 = CursorUtil.getColumnIndex(_cursor, "settle_money_str_ratio3");
      final int _cursorIndexOfSettlementFee = CursorUtil.getColumnIndex(_cursor, "settlement_fee");
      final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndex(_cursor, "total_sales");
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        if (_cursorIndexOfId != -1) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
        }
        if (_cursorIndexOfAddTime != -1) {
          final Date _tmpAddTime;
          final Long _tmpAddTime_1;
          if (_cursor.isNull(_cursorIndexOfAddTime)) {
            _tmpAddTime_1 = null;
          } else {
            _tmpAddTime_1 = _cursor.getLong(_cursorIndexOfAddTime);
          }
          _tmpAddTime = __dateConverter.fromTimestamp(_tmpAddTime_1);
          _item.setAddTime(_tmpAddTime);
        }
        if (_cursorIndexOfApplyState != -1) {
          final String _tmpApplyState;
          if (_cursor.isNull(_cursorIndexOfApplyState)) {
            _tmpApplyState = null;
          } else {
            _tmpApplyState = _cursor.getString(_cursorIndexOfApplyState);
          }
          _item.setApplyState(_tmpApplyState);
        }
        if (_cursorIndexOfArrive != -1) {
          final int _tmpArrive;
          _tmpArrive = _cursor.getInt(_cursorIndexOfArrive);
          _item.setArrive(_tmpArrive);
        }
        if (_cursorIndexOfBarCode != -1) {
          final String _tmpBarCode;
          if (_cursor.isNull(_cursorIndexOfBarCode)) {
            _tmpBarCode = null;
          } else {
            _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
          }
          _item.setBarCode(_tmpBarCode);
        }
        if (_cursorIndexOfBarCode2 != -1) {
          final String _tmpBarCode2;
          if (_cursor.isNull(_cursorIndexOfBarCode2)) {
            _tmpBarCode2 = null;
          } else {
            _tmpBarCode2 = _cursor.getString(_cursorIndexOfBarCode2);
          }
          _item.setBarCode2(_tmpBarCode2);
        }
        if (_cursorIndexOfBillCode != -1) {
          final String _tmpBillCode;
          if (_cursor.isNull(_cursorIndexOfBillCode)) {
            _tmpBillCode = null;
          } else {
            _tmpBillCode = _cursor.getString(_cursorIndexOfBillCode);
          }
          _item.setBillCode(_tmpBillCode);
        }
        if (_cursorIndexOfBrokenPhenomenon != -1) {
          final String _tmpBrokenPhenomenon;
          if (_cursor.isNull(_cursorIndexOfBrokenPhenomenon)) {
            _tmpBrokenPhenomenon = null;
          } else {
            _tmpBrokenPhenomenon = _cursor.getString(_cursorIndexOfBrokenPhenomenon);
          }
          _item.setBrokenPhenomenon(_tmpBrokenPhenomenon);
        }
        if (_cursorIndexOfBrokenReason != -1) {
          final String _tmpBrokenReason;
          if (_cursor.isNull(_cursorIndexOfBrokenReason)) {
            _tmpBrokenReason = null;
          } else {
            _tmpBrokenReason = _cursor.getString(_cursorIndexOfBrokenReason);
          }
          _item.setBrokenReason(_tmpBrokenReason);
        }
        if (_cursorIndexOfBuyAddress != -1) {
          final String _tmpBuyAddress;
          if (_cursor.isNull(_cursorIndexOfBuyAddress)) {
            _tmpBuyAddress = null;
          } else {
            _tmpBuyAddress = _cursor.getString(_cursorIndexOfBuyAddress);
          }
          _item.setBuyAddress(_tmpBuyAddress);
        }
        if (_cursorIndexOfBuyTime != -1) {
          final Date _tmpBuyTime;
          final Long _tmpBuyTime_1;
          if (_cursor.isNull(_cursorIndexOfBuyTime)) {
            _tmpBuyTime_1 = null;
          } else {
            _tmpBuyTime_1 = _cursor.getLong(_cursorIndexOfBuyTime);
          }
          _tmpBuyTime = __dateConverter.fromTimestamp(_tmpBuyTime_1);
          _item.setBuyTime(_tmpBuyTime);
        }
        if (_cursorIndexOfBuyTimeStr != -1) {
          final String _tmpBuyTimeStr;
          if (_cursor.isNull(_cursorIndexOfBuyTimeStr)) {
            _tmpBuyTimeStr = null;
          } else {
            _tmpBuyTimeStr = _cursor.getString(_cursorIndexOfBuyTimeStr);
          }
          _item.setBuyTimeStr(_tmpBuyTimeStr);
        }
        if (_cursorIndexOfBuyerAddress != -1) {
          final String _tmpBuyerAddress;
          if (_cursor.isNull(_cursorIndexOfBuyerAddress)) {
            _tmpBuyerAddress = null;
          } else {
            _tmpBuyerAddress = _cursor.getString(_cursorIndexOfBuyerAddress);
          }
          _item.setBuyerAddress(_tmpBuyerAddress);
        }
        if (_cursorIndexOfBuyerCity != -1) {
          final String _tmpBuyerCity;
          if (_cursor.isNull(_cursorIndexOfBuyerCity)) {
            _tmpBuyerCity = null;
          } else {
            _tmpBuyerCity = _cursor.getString(_cursorIndexOfBuyerCity);
          }
          _item.setBuyerCity(_tmpBuyerCity);
        }
        if (_cursorIndexOfBuyerCityId != -1) {
          final int _tmpBuyerCityId;
          _tmpBuyerCityId = _cursor.getInt(_cursorIndexOfBuyerCityId);
          _item.setBuyerCityId(_tmpBuyerCityId);
        }
        if (_cursorIndexOfBuyerDistance != -1) {
          final double _tmpBuyerDistance;
          _tmpBuyerDistance = _cursor.getDouble(_cursorIndexOfBuyerDistance);
          _item.setBuyerDistance(_tmpBuyerDistance);
        }
        if (_cursorIndexOfBuyerDistrict != -1) {
          final String _tmpBuyerDistrict;
          if (_cursor.isNull(_cursorIndexOfBuyerDistrict)) {
            _tmpBuyerDistrict = null;
          } else {
            _tmpBuyerDistrict = _cursor.getString(_cursorIndexOfBuyerDistrict);
          }
          _item.setBuyerDistrict(_tmpBuyerDistrict);
        }
        if (_cursorIndexOfBuyerDistrictId != -1) {
          final int _tmpBuyerDistrictId;
          _tmpBuyerDistrictId = _cursor.getInt(_cursorIndexOfBuyerDistrictId);
          _item.setBuyerDistrictId(_tmpBuyerDistrictId);
        }
        if (_cursorIndexOfBuyerFullAddress != -1) {
          final String _tmpBuyerFullAddress;
          if (_cursor.isNull(_cursorIndexOfBuyerFullAddress)) {
            _tmpBuyerFullAddress = null;
          } else {
            _tmpBuyerFullAddress = _cursor.getString(_cursorIndexOfBuyerFullAddress);
          }
          _item.setBuyerFullAddress(_tmpBuyerFullAddress);
        }
        if (_cursorIndexOfBuyerName != -1) {
          final String _tmpBuyerName;
          if (_cursor.isNull(_cursorIndexOfBuyerName)) {
            _tmpBuyerName = null;
          } else {
            _tmpBuyerName = _cursor.getString(_cursorIndexOfBuyerName);
          }
          _item.setBuyerName(_tmpBuyerName);
        }
        if (_cursorIndexOfBuyerPhone != -1) {
          final String _tmpBuyerPhone;
          if (_cursor.isNull(_cursorIndexOfBuyerPhone)) {
            _tmpBuyerPhone = null;
          } else {
            _tmpBuyerPhone = _cursor.getString(_cursorIndexOfBuyerPhone);
          }
          _item.setBuyerPhone(_tmpBuyerPhone);
        }
        if (_cursorIndexOfBuyerPhone2 != -1) {
          final String _tmpBuyerPhone2;
          if (_cursor.isNull(_cursorIndexOfBuyerPhone2)) {
            _tmpBuyerPhone2 = null;
          } else {
            _tmpBuyerPhone2 = _cursor.getString(_cursorIndexOfBuyerPhone2);
          }
          _item.setBuyerPhone2(_tmpBuyerPhone2);
        }
        if (_cursorIndexOfBuyerPostscript != -1) {
          final String _tmpBuyerPostscript;
          if (_cursor.isNull(_cursorIndexOfBuyerPostscript)) {
            _tmpBuyerPostscript = null;
          } else {
            _tmpBuyerPostscript = _cursor.getString(_cursorIndexOfBuyerPostscript);
          }
          _item.setBuyerPostscript(_tmpBuyerPostscript);
        }
        if (_cursorIndexOfBuyerTown != -1) {
          final String _tmpBuyerTown;
          if (_cursor.isNull(_cursorIndexOfBuyerTown)) {
            _tmpBuyerTown = null;
          } else {
            _tmpBuyerTown = _cursor.getString(_cursorIndexOfBuyerTown);
          }
          _item.setBuyerTown(_tmpBuyerTown);
        }
        if (_cursorIndexOfBuyerTownId != -1) {
          final int _tmpBuyerTownId;
          _tmpBuyerTownId = _cursor.getInt(_cursorIndexOfBuyerTownId);
          _item.setBuyerTownId(_tmpBuyerTownId);
        }
        if (_cursorIndexOfCallPhone != -1) {
          final String _tmpCallPhone;
          if (_cursor.isNull(_cursorIndexOfCallPhone)) {
            _tmpCallPhone = null;
          } else {
            _tmpCallPhone = _cursor.getString(_cursorIndexOfCallPhone);
          }
          _item.setCallPhone(_tmpCallPhone);
        }
        if (_cursorIndexOfCancelReason != -1) {
          final String _tmpCancelReason;
          if (_cursor.isNull(_cursorIndexOfCancelReason)) {
            _tmpCancelReason = null;
          } else {
            _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
          }
          _item.setCancelReason(_tmpCancelReason);
        }
        if (_cursorIndexOfCancelReason2 != -1) {
          final String _tmpCancelReason2;
          if (_cursor.isNull(_cursorIndexOfCancelReason2)) {
            _tmpCancelReason2 = null;
          } else {
            _tmpCancelReason2 = _cursor.getString(_cursorIndexOfCancelReason2);
          }
          _item.setCancelReason2(_tmpCancelReason2);
        }
        if (_cursorIndexOfChange != -1) {
          final String _tmpChange;
          if (_cursor.isNull(_cursorIndexOfChange)) {
            _tmpChange = null;
          } else {
            _tmpChange = _cursor.getString(_cursorIndexOfChange);
          }
          _item.setChange(_tmpChange);
        }
        if (_cursorIndexOfCheckCode != -1) {
          final String _tmpCheckCode;
          if (_cursor.isNull(_cursorIndexOfCheckCode)) {
            _tmpCheckCode = null;
          } else {
            _tmpCheckCode = _cursor.getString(_cursorIndexOfCheckCode);
          }
          _item.setCheckCode(_tmpCheckCode);
        }
        if (_cursorIndexOfCloseTimeStr != -1) {
          final String _tmpCloseTimeStr;
          if (_cursor.isNull(_cursorIndexOfCloseTimeStr)) {
            _tmpCloseTimeStr = null;
          } else {
            _tmpCloseTimeStr = _cursor.getString(_cursorIndexOfCloseTimeStr);
          }
          _item.setCloseTimeStr(_tmpCloseTimeStr);
        }
        if (_cursorIndexOfCollectionMoney != -1) {
          final double _tmpCollectionMoney;
          _tmpCollectionMoney = _cursor.getDouble(_cursorIndexOfCollectionMoney);
          _item.setCollectionMoney(_tmpCollectionMoney);
        }
        if (_cursorIndexOfComment != -1) {
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          _item.setComment(_tmpComment);
        }
        if (_cursorIndexOfContectTime != -1) {
          final Date _tmpContectTime;
          final Long _tmpContectTime_1;
          if (_cursor.isNull(_cursorIndexOfContectTime)) {
            _tmpContectTime_1 = null;
          } else {
            _tmpContectTime_1 = _cursor.getLong(_cursorIndexOfContectTime);
          }
          _tmpContectTime = __dateConverter.fromTimestamp(_tmpContectTime_1);
          _item.setContectTime(_tmpContectTime);
        }
        if (_cursorIndexOfCustomType != -1) {
          final String _tmpCustomType;
          if (_cursor.isNull(_cursorIndexOfCustomType)) {
            _tmpCustomType = null;
          } else {
            _tmpCustomType = _cursor.getString(_cursorIndexOfCustomType);
          }
          _item.setCustomType(_tmpCustomType);
        }
        if (_cursorIndexOfDepartSate != -1) {
          final int _tmpDepartSate;
          _tmpDepartSate = _cursor.getInt(_cursorIndexOfDepartSate);
          _item.setDepartSate(_tmpDepartSate);
        }
        if (_cursorIndexOfDeposits != -1) {
          final double _tmpDeposits;
          _tmpDeposits = _cursor.getDouble(_cursorIndexOfDeposits);
          _item.setDeposits(_tmpDeposits);
        }
        if (_cursorIndexOfEntryReason != -1) {
          final String _tmpEntryReason;
          if (_cursor.isNull(_cursorIndexOfEntryReason)) {
            _tmpEntryReason = null;
          } else {
            _tmpEntryReason = _cursor.getString(_cursorIndexOfEntryReason);
          }
          _item.setEntryReason(_tmpEntryReason);
        }
        if (_cursorIndexOfNoEntryReason != -1) {
          final String _tmpNoEntryReason;
          if (_cursor.isNull(_cursorIndexOfNoEntryReason)) {
            _tmpNoEntryReason = null;
          } else {
            _tmpNoEntryReason = _cursor.getString(_cursorIndexOfNoEntryReason);
          }
          _item.setNoEntryReason(_tmpNoEntryReason);
        }
        if (_cursorIndexOfExpectantTime != -1) {
          final Date _tmpExpectantTime;
          final Long _tmpExpectantTime_1;
          if (_cursor.isNull(_cursorIndexOfExpectantTime)) {
            _tmpExpectantTime_1 = null;
          } else {
            _tmpExpectantTime_1 = _cursor.getLong(_cursorIndexOfExpectantTime);
          }
          _tmpExpectantTime = __dateConverter.fromTimestamp(_tmpExpectantTime_1);
          _item.setExpectantTime(_tmpExpectantTime);
        }
        if (_cursorIndexOfExpectantTimeStr != -1) {
          final String _tmpExpectantTimeStr;
          if (_cursor.isNull(_cursorIndexOfExpectantTimeStr)) {
            _tmpExpectantTimeStr = null;
          } else {
            _tmpExpectantTimeStr = _cursor.getString(_cursorIndexOfExpectantTimeStr);
          }
          _item.setExpectantTimeStr(_tmpExpectantTimeStr);
        }
        if (_cursorIndexOfExpectantTime1 != -1) {
          final String _tmpExpectantTime1;
          if (_cursor.isNull(_cursorIndexOfExpectantTime1)) {
            _tmpExpectantTime1 = null;
          } else {
            _tmpExpectantTime1 = _cursor.getString(_cursorIndexOfExpectantTime1);
          }
          _item.setExpectantTime1(_tmpExpectantTime1);
        }
        if (_cursorIndexOfExpectantTime1TimeStr != -1) {
          final String _tmpExpectantTime1TimeStr;
          if (_cursor.isNull(_cursorIndexOfExpectantTime1TimeStr)) {
            _tmpExpectantTime1TimeStr = null;
          } else {
            _tmpExpectantTime1TimeStr = _cursor.getString(_cursorIndexOfExpectantTime1TimeStr);
          }
          _item.setExpectantTime1TimeStr(_tmpExpectantTime1TimeStr);
        }
        if (_cursorIndexOfExpectantTime2 != -1) {
          final String _tmpExpectantTime2;
          if (_cursor.isNull(_cursorIndexOfExpectantTime2)) {
            _tmpExpectantTime2 = null;
          } else {
            _tmpExpectantTime2 = _cursor.getString(_cursorIndexOfExpectantTime2);
          }
          _item.setExpectantTime2(_tmpExpectantTime2);
        }
        if (_cursorIndexOfExpectantTimeStrAct != -1) {
          final String _tmpExpectantTimeStrAct;
          if (_cursor.isNull(_cursorIndexOfExpectantTimeStrAct)) {
            _tmpExpectantTimeStrAct = null;
          } else {
            _tmpExpectantTimeStrAct = _cursor.getString(_cursorIndexOfExpectantTimeStrAct);
          }
          _item.setExpectantTimeStrAct(_tmpExpectantTimeStrAct);
        }
        if (_cursorIndexOfExpressCompany != -1) {
          final String _tmpExpressCompany;
          if (_cursor.isNull(_cursorIndexOfExpressCompany)) {
            _tmpExpressCompany = null;
          } else {
            _tmpExpressCompany = _cursor.getString(_cursorIndexOfExpressCompany);
          }
          _item.setExpressCompany(_tmpExpressCompany);
        }
        if (_cursorIndexOfExpressNumber != -1) {
          final String _tmpExpressNumber;
          if (_cursor.isNull(_cursorIndexOfExpressNumber)) {
            _tmpExpressNumber = null;
          } else {
            _tmpExpressNumber = _cursor.getString(_cursorIndexOfExpressNumber);
          }
          _item.setExpressNumber(_tmpExpressNumber);
        }
        if (_cursorIndexOfFinishHandler != -1) {
          final String _tmpFinishHandler;
          if (_cursor.isNull(_cursorIndexOfFinishHandler)) {
            _tmpFinishHandler = null;
          } else {
            _tmpFinishHandler = _cursor.getString(_cursorIndexOfFinishHandler);
          }
          _item.setFinishHandler(_tmpFinishHandler);
        }
        if (_cursorIndexOfFinishTime != -1) {
          final Date _tmpFinishTime;
          final Long _tmpFinishTime_1;
          if (_cursor.isNull(_cursorIndexOfFinishTime)) {
            _tmpFinishTime_1 = null;
          } else {
            _tmpFinishTime_1 = _cursor.getLong(_cursorIndexOfFinishTime);
          }
          _tmpFinishTime = __dateConverter.fromTimestamp(_tmpFinishTime_1);
          _item.setFinishTime(_tmpFinishTime);
        }
        if (_cursorIndexOfFinishTimeAct != -1) {
          final Date _tmpFinishTimeAct;
          final Long _tmpFinishTimeAct_1;
          if (_cursor.isNull(_cursorIndexOfFinishTimeAct)) {
            _tmpFinishTimeAct_1 = null;
          } else {
            _tmpFinishTimeAct_1 = _cursor.getLong(_cursorIndexOfFinishTimeAct);
          }
          _tmpFinishTimeAct = __dateConverter.fromTimestamp(_tmpFinishTimeAct_1);
          _item.setFinishTimeAct(_tmpFinishTimeAct);
        }
        if (_cursorIndexOfHandler != -1) {
          final String _tmpHandler;
          if (_cursor.isNull(_cursorIndexOfHandler)) {
            _tmpHandler = null;
          } else {
            _tmpHandler = _cursor.getString(_cursorIndexOfHandler);
          }
          _item.setHandler(_tmpHandler);
        }
        if (_cursorIndexOfHandCalMoney != -1) {
          final double _tmpHandCalMoney;
          _tmpHandCalMoney = _cursor.getDouble(_cursorIndexOfHandCalMoney);
          _item.setHandCalMoney(_tmpHandCalMoney);
        }
        if (_cursorIndexOfInfoFrom != -1) {
          final String _tmpInfoFrom;
          if (_cursor.isNull(_cursorIndexOfInfoFrom)) {
            _tmpInfoFrom = null;
          } else {
            _tmpInfoFrom = _cursor.getString(_cursorIndexOfInfoFrom);
          }
          _item.setInfoFrom(_tmpInfoFrom);
        }
        if (_cursorIndexOfIsReceivables != -1) {
          final int _tmpReceivables;
          _tmpReceivables = _cursor.getInt(_cursorIndexOfIsReceivables);
          _item.setReceivables(_tmpReceivables);
        }
        if (_cursorIndexOfIsSettlement != -1) {
          final int _tmpSettlement;
          _tmpSettlement = _cursor.getInt(_cursorIndexOfIsSettlement);
          _item.setSettlement(_tmpSettlement);
        }
        if (_cursorIndexOfIsSubmit != -1) {
          final int _tmpSubmit;
          _tmpSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
          _item.setSubmit(_tmpSubmit);
        }
        if (_cursorIndexOfMachineAppearance != -1) {
          final String _tmpMachineAppearance;
          if (_cursor.isNull(_cursorIndexOfMachineAppearance)) {
            _tmpMachineAppearance = null;
          } else {
            _tmpMachineAppearance = _cursor.getString(_cursorIndexOfMachineAppearance);
          }
          _item.setMachineAppearance(_tmpMachineAppearance);
        }
        if (_cursorIndexOfMaintenanceVoucher != -1) {
          final String _tmpMaintenanceVoucher;
          if (_cursor.isNull(_cursorIndexOfMaintenanceVoucher)) {
            _tmpMaintenanceVoucher = null;
          } else {
            _tmpMaintenanceVoucher = _cursor.getString(_cursorIndexOfMaintenanceVoucher);
          }
          _item.setMaintenanceVoucher(_tmpMaintenanceVoucher);
        }
        if (_cursorIndexOfMeasures != -1) {
          final String _tmpMeasures;
          if (_cursor.isNull(_cursorIndexOfMeasures)) {
            _tmpMeasures = null;
          } else {
            _tmpMeasures = _cursor.getString(_cursorIndexOfMeasures);
          }
          _item.setMeasures(_tmpMeasures);
        }
        if (_cursorIndexOfMoneyAppend != -1) {
          final double _tmpMoneyAppend;
          _tmpMoneyAppend = _cursor.getDouble(_cursorIndexOfMoneyAppend);
          _item.setMoneyAppend(_tmpMoneyAppend);
        }
        if (_cursorIndexOfMoneyFinish != -1) {
          final double _tmpMoneyFinish;
          _tmpMoneyFinish = _cursor.getDouble(_cursorIndexOfMoneyFinish);
          _item.setMoneyFinish(_tmpMoneyFinish);
        }
        if (_cursorIndexOfMoneyMaterials != -1) {
          final double _tmpMoneyMaterials;
          _tmpMoneyMaterials = _cursor.getDouble(_cursorIndexOfMoneyMaterials);
          _item.setMoneyMaterials(_tmpMoneyMaterials);
        }
        if (_cursorIndexOfMoneyService != -1) {
          final double _tmpMoneyService;
          _tmpMoneyService = _cursor.getDouble(_cursorIndexOfMoneyService);
          _item.setMoneyService(_tmpMoneyService);
        }
        if (_cursorIndexOfOnlinePayMoney != -1) {
          final double _tmpOnlinePayMoney;
          _tmpOnlinePayMoney = _cursor.getDouble(_cursorIndexOfOnlinePayMoney);
          _item.setOnlinePayMoney(_tmpOnlinePayMoney);
        }
        if (_cursorIndexOfOnlinePayMoneyShow != -1) {
          final double _tmpOnlinePayMoneyShow;
          _tmpOnlinePayMoneyShow = _cursor.getDouble(_cursorIndexOfOnlinePayMoneyShow);
          _item.setOnlinePayMoneyShow(_tmpOnlinePayMoneyShow);
        }
        if (_cursorIndexOfOnlinePayType != -1) {
          final int _tmpOnlinePayType;
          _tmpOnlinePayType = _cursor.getInt(_cursorIndexOfOnlinePayType);
          _item.setOnlinePayType(_tmpOnlinePayType);
        }
        if (_cursorIndexOfOnlinePayTypeStr != -1) {
          final String _tmpOnlinePayTypeStr;
          if (_cursor.isNull(_cursorIndexOfOnlinePayTypeStr)) {
            _tmpOnlinePayTypeStr = null;
          } else {
            _tmpOnlinePayTypeStr = _cursor.getString(_cursorIndexOfOnlinePayTypeStr);
          }
          _item.setOnlinePayTypeStr(_tmpOnlinePayTypeStr);
        }
        if (_cursorIndexOfInstallRepairCost != -1) {
          final double _tmpInstallRepairCost;
          _tmpInstallRepairCost = _cursor.getDouble(_cursorIndexOfInstallRepairCost);
          _item.setInstallRepairCost(_tmpInstallRepairCost);
        }
        if (_cursorIndexOfPartsmaterialCost != -1) {
          final double _tmpPartsmaterialCost;
          _tmpPartsmaterialCost = _cursor.getDouble(_cursorIndexOfPartsmaterialCost);
          _item.setPartsmaterialCost(_tmpPartsmaterialCost);
        }
        if (_cursorIndexOfRemoteCost != -1) {
          final double _tmpRemoteCost;
          _tmpRemoteCost = _cursor.getDouble(_cursorIndexOfRemoteCost);
          _item.setRemoteCost(_tmpRemoteCost);
        }
        if (_cursorIndexOfDistributionCost != -1) {
          final double _tmpDistributionCost;
          _tmpDistributionCost = _cursor.getDouble(_cursorIndexOfDistributionCost);
          _item.setDistributionCost(_tmpDistributionCost);
        }
        if (_cursorIndexOfOtherCost != -1) {
          final double _tmpOtherCost;
          _tmpOtherCost = _cursor.getDouble(_cursorIndexOfOtherCost);
          _item.setOtherCost(_tmpOtherCost);
        }
        if (_cursorIndexOfPayWay != -1) {
          final int _tmpPayWay;
          _tmpPayWay = _cursor.getInt(_cursorIndexOfPayWay);
          _item.setPayWay(_tmpPayWay);
        }
        if (_cursorIndexOfPhotoVoucher != -1) {
          final String _tmpPhotoVoucher;
          if (_cursor.isNull(_cursorIndexOfPhotoVoucher)) {
            _tmpPhotoVoucher = null;
          } else {
            _tmpPhotoVoucher = _cursor.getString(_cursorIndexOfPhotoVoucher);
          }
          _item.setPhotoVoucher(_tmpPhotoVoucher);
        }
        if (_cursorIndexOfPriceAppend != -1) {
          final double _tmpPriceAppend;
          _tmpPriceAppend = _cursor.getDouble(_cursorIndexOfPriceAppend);
          _item.setPriceAppend(_tmpPriceAppend);
        }
        if (_cursorIndexOfPriceMaterials != -1) {
          final double _tmpPriceMaterials;
          _tmpPriceMaterials = _cursor.getDouble(_cursorIndexOfPriceMaterials);
          _item.setPriceMaterials(_tmpPriceMaterials);
        }
        if (_cursorIndexOfPriceService != -1) {
          final double _tmpPriceService;
          _tmpPriceService = _cursor.getDouble(_cursorIndexOfPriceService);
          _item.setPriceService(_tmpPriceService);
        }
        if (_cursorIndexOfProductBreed != -1) {
          final String _tmpProductBrand;
          if (_cursor.isNull(_cursorIndexOfProductBreed)) {
            _tmpProductBrand = null;
          } else {
            _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBreed);
          }
          _item.setProductBrand(_tmpProductBrand);
        }
        if (_cursorIndexOfProductBreedId != -1) {
          final int _tmpProductBrandId;
          _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBreedId);
          _item.setProductBrandId(_tmpProductBrandId);
        }
        if (_cursorIndexOfProductClassify != -1) {
          final String _tmpProductClassify;
          if (_cursor.isNull(_cursorIndexOfProductClassify)) {
            _tmpProductClassify = null;
          } else {
            _tmpProductClassify = _cursor.getString(_cursorIndexOfProductClassify);
          }
          _item.setProductClassify(_tmpProductClassify);
        }
        if (_cursorIndexOfProductClassifyId != -1) {
          final int _tmpProductClassifyId;
          _tmpProductClassifyId = _cursor.getInt(_cursorIndexOfProductClassifyId);
          _item.setProductClassifyId(_tmpProductClassifyId);
        }
        if (_cursorIndexOfProductCount != -1) {
          final int _tmpProductCount;
          _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
          _item.setProductCount(_tmpProductCount);
        }
        if (_cursorIndexOfProductPostscript != -1) {
          final String _tmpProductPostscript;
          if (_cursor.isNull(_cursorIndexOfProductPostscript)) {
            _tmpProductPostscript = null;
          } else {
            _tmpProductPostscript = _cursor.getString(_cursorIndexOfProductPostscript);
          }
          _item.setProductPostscript(_tmpProductPostscript);
        }
        if (_cursorIndexOfProductType != -1) {
          final String _tmpProductModel;
          if (_cursor.isNull(_cursorIndexOfProductType)) {
            _tmpProductModel = null;
          } else {
            _tmpProductModel = _cursor.getString(_cursorIndexOfProductType);
          }
          _item.setProductModel(_tmpProductModel);
        }
        if (_cursorIndexOfProductTypeId != -1) {
          final int _tmpProductModelId;
          _tmpProductModelId = _cursor.getInt(_cursorIndexOfProductTypeId);
          _item.setProductModelId(_tmpProductModelId);
        }
        if (_cursorIndexOfProductVolume != -1) {
          final String _tmpProductVolume;
          if (_cursor.isNull(_cursorIndexOfProductVolume)) {
            _tmpProductVolume = null;
          } else {
            _tmpProductVolume = _cursor.getString(_cursorIndexOfProductVolume);
          }
          _item.setProductVolume(_tmpProductVolume);
        }
        if (_cursorIndexOfProductWeight != -1) {
          final String _tmpProductWeight;
          if (_cursor.isNull(_cursorIndexOfProductWeight)) {
            _tmpProductWeight = null;
          } else {
            _tmpProductWeight = _cursor.getString(_cursorIndexOfProductWeight);
          }
          _item.setProductWeight(_tmpProductWeight);
        }
        if (_cursorIndexOfRandomAttach != -1) {
          final String _tmpRandomAttach;
          if (_cursor.isNull(_cursorIndexOfRandomAttach)) {
            _tmpRandomAttach = null;
          } else {
            _tmpRandomAttach = _cursor.getString(_cursorIndexOfRandomAttach);
          }
          _item.setRandomAttach(_tmpRandomAttach);
        }
        if (_cursorIndexOfReceiveMoney != -1) {
          final double _tmpReceiveMoney;
          _tmpReceiveMoney = _cursor.getDouble(_cursorIndexOfReceiveMoney);
          _item.setReceiveMoney(_tmpReceiveMoney);
        }
        if (_cursorIndexOfReceiveTask != -1) {
          final boolean _tmpReceiveTask;
          final int _tmpReceiveTask_1;
          _tmpReceiveTask_1 = _cursor.getInt(_cursorIndexOfReceiveTask);
          _tmpReceiveTask = _tmpReceiveTask_1 != 0;
          _item.setReceiveTask(_tmpReceiveTask);
        }
        if (_cursorIndexOfReceiveTaskStr != -1) {
          final String _tmpReceiveTaskStr;
          if (_cursor.isNull(_cursorIndexOfReceiveTaskStr)) {
            _tmpReceiveTaskStr = null;
          } else {
            _tmpReceiveTaskStr = _cursor.getString(_cursorIndexOfReceiveTaskStr);
          }
          _item.setReceiveTaskStr(_tmpReceiveTaskStr);
        }
        if (_cursorIndexOfRepairState != -1) {
          final int _tmpRepairState;
          _tmpRepairState = _cursor.getInt(_cursorIndexOfRepairState);
          _item.setRepairState(_tmpRepairState);
        }
        if (_cursorIndexOfRepairStateStr != -1) {
          final String _tmpRepairStateStr;
          if (_cursor.isNull(_cursorIndexOfRepairStateStr)) {
            _tmpRepairStateStr = null;
          } else {
            _tmpRepairStateStr = _cursor.getString(_cursorIndexOfRepairStateStr);
          }
          _item.setRepairStateStr(_tmpRepairStateStr);
        }
        if (_cursorIndexOfRepairType != -1) {
          final String _tmpRepairType;
          if (_cursor.isNull(_cursorIndexOfRepairType)) {
            _tmpRepairType = null;
          } else {
            _tmpRepairType = _cursor.getString(_cursorIndexOfRepairType);
          }
          _item.setRepairType(_tmpRepairType);
        }
        if (_cursorIndexOfReturnHandler != -1) {
          final String _tmpReturnHandler;
          if (_cursor.isNull(_cursorIndexOfReturnHandler)) {
            _tmpReturnHandler = null;
          } else {
            _tmpReturnHandler = _cursor.getString(_cursorIndexOfReturnHandler);
          }
          _item.setReturnHandler(_tmpReturnHandler);
        }
        if (_cursorIndexOfReview != -1) {
          final String _tmpReview;
          if (_cursor.isNull(_cursorIndexOfReview)) {
            _tmpReview = null;
          } else {
            _tmpReview = _cursor.getString(_cursorIndexOfReview);
          }
          _item.setReview(_tmpReview);
        }
        if (_cursorIndexOfSalesId != -1) {
          final int _tmpSalesId;
          _tmpSalesId = _cursor.getInt(_cursorIndexOfSalesId);
          _item.setSalesId(_tmpSalesId);
        }
        if (_cursorIndexOfSalesName != -1) {
          final String _tmpSalesName;
          if (_cursor.isNull(_cursorIndexOfSalesName)) {
            _tmpSalesName = null;
          } else {
            _tmpSalesName = _cursor.getString(_cursorIndexOfSalesName);
          }
          _item.setSalesName(_tmpSalesName);
        }
        if (_cursorIndexOfScreenType != -1) {
          final String _tmpScreenType;
          if (_cursor.isNull(_cursorIndexOfScreenType)) {
            _tmpScreenType = null;
          } else {
            _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
          }
          _item.setScreenType(_tmpScreenType);
        }
        if (_cursorIndexOfSendHandler != -1) {
          final String _tmpSendHandler;
          if (_cursor.isNull(_cursorIndexOfSendHandler)) {
            _tmpSendHandler = null;
          } else {
            _tmpSendHandler = _cursor.getString(_cursorIndexOfSendHandler);
          }
          _item.setSendHandler(_tmpSendHandler);
        }
        if (_cursorIndexOfServiceClassify != -1) {
          final String _tmpServiceClassify;
          if (_cursor.isNull(_cursorIndexOfServiceClassify)) {
            _tmpServiceClassify = null;
          } else {
            _tmpServiceClassify = _cursor.getString(_cursorIndexOfServiceClassify);
          }
          _item.setServiceClassify(_tmpServiceClassify);
        }
        if (_cursorIndexOfServiceClassifyId != -1) {
          final int _tmpServiceClassifyId;
          _tmpServiceClassifyId = _cursor.getInt(_cursorIndexOfServiceClassifyId);
          _item.setServiceClassifyId(_tmpServiceClassifyId);
        }
        if (_cursorIndexOfServiceFeedBack != -1) {
          final String _tmpServiceFeedBack;
          if (_cursor.isNull(_cursorIndexOfServiceFeedBack)) {
            _tmpServiceFeedBack = null;
          } else {
            _tmpServiceFeedBack = _cursor.getString(_cursorIndexOfServiceFeedBack);
          }
          _item.setServiceFeedBack(_tmpServiceFeedBack);
        }
        if (_cursorIndexOfState != -1) {
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          _item.setState(_tmpState);
        }
        if (_cursorIndexOfStateStr != -1) {
          final String _tmpStateStr;
          if (_cursor.isNull(_cursorIndexOfStateStr)) {
            _tmpStateStr = null;
          } else {
            _tmpStateStr = _cursor.getString(_cursorIndexOfStateStr);
          }
          _item.setStateStr(_tmpStateStr);
        }
        if (_cursorIndexOfSwiftNumber != -1) {
          final String _tmpSwiftNumber;
          if (_cursor.isNull(_cursorIndexOfSwiftNumber)) {
            _tmpSwiftNumber = null;
          } else {
            _tmpSwiftNumber = _cursor.getString(_cursorIndexOfSwiftNumber);
          }
          _item.setSwiftNumber(_tmpSwiftNumber);
        }
        if (_cursorIndexOfTagName != -1) {
          final String _tmpTagName;
          if (_cursor.isNull(_cursorIndexOfTagName)) {
            _tmpTagName = null;
          } else {
            _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
          }
          _item.setTagName(_tmpTagName);
        }
        if (_cursorIndexOfTakeGoodsAddress != -1) {
          final String _tmpTakeGoodsAddress;
          if (_cursor.isNull(_cursorIndexOfTakeGoodsAddress)) {
            _tmpTakeGoodsAddress = null;
          } else {
            _tmpTakeGoodsAddress = _cursor.getString(_cursorIndexOfTakeGoodsAddress);
          }
          _item.setTakeGoodsAddress(_tmpTakeGoodsAddress);
        }
        if (_cursorIndexOfTaskIdentify != -1) {
          final String _tmpTaskIdentify;
          if (_cursor.isNull(_cursorIndexOfTaskIdentify)) {
            _tmpTaskIdentify = null;
          } else {
            _tmpTaskIdentify = _cursor.getString(_cursorIndexOfTaskIdentify);
          }
          _item.setTaskIdentify(_tmpTaskIdentify);
        }
        if (_cursorIndexOfTaskPostscript != -1) {
          final String _tmpTaskPostscript;
          if (_cursor.isNull(_cursorIndexOfTaskPostscript)) {
            _tmpTaskPostscript = null;
          } else {
            _tmpTaskPostscript = _cursor.getString(_cursorIndexOfTaskPostscript);
          }
          _item.setTaskPostscript(_tmpTaskPostscript);
        }
        if (_cursorIndexOfTransferMoney != -1) {
          final double _tmpTransferMoney;
          _tmpTransferMoney = _cursor.getDouble(_cursorIndexOfTransferMoney);
          _item.setTransferMoney(_tmpTransferMoney);
        }
        if (_cursorIndexOfUnfinishRemark != -1) {
          final String _tmpUnFinishRemark;
          if (_cursor.isNull(_cursorIndexOfUnfinishRemark)) {
            _tmpUnFinishRemark = null;
          } else {
            _tmpUnFinishRemark = _cursor.getString(_cursorIndexOfUnfinishRemark);
          }
          _item.setUnFinishRemark(_tmpUnFinishRemark);
        }
        if (_cursorIndexOfUpdateTime != -1) {
          final Date _tmpUpdateTime;
          final Long _tmpUpdateTime_1;
          if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
            _tmpUpdateTime_1 = null;
          } else {
            _tmpUpdateTime_1 = _cursor.getLong(_cursorIndexOfUpdateTime);
          }
          _tmpUpdateTime = __dateConverter.fromTimestamp(_tmpUpdateTime_1);
          _item.setUpdateTime(_tmpUpdateTime);
        }
        if (_cursorIndexOfVoiceRecord != -1) {
          final String _tmpVoiceRecord;
          if (_cursor.isNull(_cursorIndexOfVoiceRecord)) {
            _tmpVoiceRecord = null;
          } else {
            _tmpVoiceRecord = _cursor.getString(_cursorIndexOfVoiceRecord);
          }
          _item.setVoiceRecord(_tmpVoiceRecord);
        }
        if (_cursorIndexOfWaitPartsRemark != -1) {
          final String _tmpWaitPartsRemark;
          if (_cursor.isNull(_cursorIndexOfWaitPartsRemark)) {
            _tmpWaitPartsRemark = null;
          } else {
            _tmpWaitPartsRemark = _cursor.getString(_cursorIndexOfWaitPartsRemark);
          }
          _item.setWaitPartsRemark(_tmpWaitPartsRemark);
        }
        if (_cursorIndexOfWaiterShow != -1) {
          final String _tmpWaiterShow;
          if (_cursor.isNull(_cursorIndexOfWaiterShow)) {
            _tmpWaiterShow = null;
          } else {
            _tmpWaiterShow = _cursor.getString(_cursorIndexOfWaiterShow);
          }
          _item.setWaiterShow(_tmpWaiterShow);
        }
        if (_cursorIndexOfWorkMoney != -1) {
          final double _tmpWorkMoney;
          _tmpWorkMoney = _cursor.getDouble(_cursorIndexOfWorkMoney);
          _item.setWorkMoney(_tmpWorkMoney);
        }
        if (_cursorIndexOfWorkPostscript != -1) {
          final String _tmpWorkPostscript;
          if (_cursor.isNull(_cursorIndexOfWorkPostscript)) {
            _tmpWorkPostscript = null;
          } else {
            _tmpWorkPostscript = _cursor.getString(_cursorIndexOfWorkPostscript);
          }
          _item.setWorkPostscript(_tmpWorkPostscript);
        }
        if (_cursorIndexOfWorkScore != -1) {
          final int _tmpWorkScore;
          _tmpWorkScore = _cursor.getInt(_cursorIndexOfWorkScore);
          _item.setWorkScore(_tmpWorkScore);
        }
        if (_cursorIndexOfWorkVoucher != -1) {
          final String _tmpWorkVoucher;
          if (_cursor.isNull(_cursorIndexOfWorkVoucher)) {
            _tmpWorkVoucher = null;
          } else {
            _tmpWorkVoucher = _cursor.getString(_cursorIndexOfWorkVoucher);
          }
          _item.setWorkVoucher(_tmpWorkVoucher);
        }
        if (_cursorIndexOfProductionTime != -1) {
          final Date _tmpFactoryTime;
          final Long _tmpFactoryTime_1;
          if (_cursor.isNull(_cursorIndexOfProductionTime)) {
            _tmpFactoryTime_1 = null;
          } else {
            _tmpFactoryTime_1 = _cursor.getLong(_cursorIndexOfProductionTime);
          }
          _tmpFactoryTime = __dateConverter.fromTimestamp(_tmpFactoryTime_1);
          _item.setFactoryTime(_tmpFactoryTime);
        }
        if (_cursorIndexOfStickDate != -1) {
          final long _tmpStickDate;
          _tmpStickDate = _cursor.getLong(_cursorIndexOfStickDate);
          _item.setStickDate(_tmpStickDate);
        }
        if (_cursorIndexOfTaskFlag != -1) {
          final String _tmpTaskFlag;
          if (_cursor.isNull(_cursorIndexOfTaskFlag)) {
            _tmpTaskFlag = null;
          } else {
            _tmpTaskFlag = _cursor.getString(_cursorIndexOfTaskFlag);
          }
          _item.setTaskFlag(_tmpTaskFlag);
        }
        if (_cursorIndexOfNeedSync != -1) {
          final int _tmpNeedSync;
          _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync);
          _item.setNeedSync(_tmpNeedSync);
        }
        if (_cursorIndexOfCloseTime != -1) {
          final Date _tmpCloseTime;
          final Long _tmpCloseTime_1;
          if (_cursor.isNull(_cursorIndexOfCloseTime)) {
            _tmpCloseTime_1 = null;
          } else {
            _tmpCloseTime_1 = _cursor.getLong(_cursorIndexOfCloseTime);
          }
          _tmpCloseTime = __dateConverter.fromTimestamp(_tmpCloseTime_1);
          _item.setCloseTime(_tmpCloseTime);
        }
        final Extend _tmpExtend = new Extend();
        if (_cursorIndexOfFinishMaterialsBonus != -1) {
          final double _tmpFinishMaterialsBonus;
          _tmpFinishMaterialsBonus = _cursor.getDouble(_cursorIndexOfFinishMaterialsBonus);
          _tmpExtend.setFinishMaterialsBonus(_tmpFinishMaterialsBonus);
        }
        if (_cursorIndexOfFinishFeeSettlement != -1) {
          final double _tmpFinishFeeSettlement;
          _tmpFinishFeeSettlement = _cursor.getDouble(_cursorIndexOfFinishFeeSettlement);
          _tmpExtend.setFinishFeeSettlement(_tmpFinishFeeSettlement);
        }
        if (_cursorIndexOfFinishServiceBonus != -1) {
          final double _tmpFinishServiceBonus;
          _tmpFinishServiceBonus = _cursor.getDouble(_cursorIndexOfFinishServiceBonus);
          _tmpExtend.setFinishServiceBonus(_tmpFinishServiceBonus);
        }
        if (_cursorIndexOfFinishAppendBonus != -1) {
          final double _tmpFinishAppendBonus;
          _tmpFinishAppendBonus = _cursor.getDouble(_cursorIndexOfFinishAppendBonus);
          _tmpExtend.setFinishAppendBonus(_tmpFinishAppendBonus);
        }
        if (_cursorIndexOfIncentiveMoney != -1) {
          final double _tmpIncentiveMoney;
          _tmpIncentiveMoney = _cursor.getDouble(_cursorIndexOfIncentiveMoney);
          _tmpExtend.setIncentiveMoney(_tmpIncentiveMoney);
        }
        if (_cursorIndexOfMasterOuterSettlement != -1) {
          final double _tmpMasterOuterSettlement;
          _tmpMasterOuterSettlement = _cursor.getDouble(_cursorIndexOfMasterOuterSettlement);
          _tmpExtend.setMasterOuterSettlement(_tmpMasterOuterSettlement);
        }
        if (_cursorIndexOfMasterSettlement != -1) {
          final double _tmpMasterSettlement;
          _tmpMasterSettlement = _cursor.getDouble(_cursorIndexOfMasterSettlement);
          _tmpExtend.setMasterSettlement(_tmpMasterSettlement);
        }
        if (_cursorIndexOfMileageSubsidy != -1) {
          final double _tmpMileageSubsidy;
          _tmpMileageSubsidy = _cursor.getDouble(_cursorIndexOfMileageSubsidy);
          _tmpExtend.setMileageSubsidy(_tmpMileageSubsidy);
        }
        if (_cursorIndexOfReturnVisitAppendBonus != -1) {
          final double _tmpReturnVisitAppendBonus;
          _tmpReturnVisitAppendBonus = _cursor.getDouble(_cursorIndexOfReturnVisitAppendBonus);
          _tmpExtend.setReturnVisitAppendBonus(_tmpReturnVisitAppendBonus);
        }
        if (_cursorIndexOfReturnVisitFeeSettlement != -1) {
          final double _tmpReturnVisitFeeSettlement;
          _tmpReturnVisitFeeSettlement = _cursor.getDouble(_cursorIndexOfReturnVisitFeeSettlement);
          _tmpExtend.setReturnVisitFeeSettlement(_tmpReturnVisitFeeSettlement);
        }
        if (_cursorIndexOfReturnVisitMaterialsBonus != -1) {
          final double _tmpReturnVisitMaterialsBonus;
          _tmpReturnVisitMaterialsBonus = _cursor.getDouble(_cursorIndexOfReturnVisitMaterialsBonus);
          _tmpExtend.setReturnVisitMaterialsBonus(_tmpReturnVisitMaterialsBonus);
        }
        if (_cursorIndexOfReturnVisitServiceBonus != -1) {
          final double _tmpReturnVisitServiceBonus;
          _tmpReturnVisitServiceBonus = _cursor.getDouble(_cursorIndexOfReturnVisitServiceBonus);
          _tmpExtend.setReturnVisitServiceBonus(_tmpReturnVisitServiceBonus);
        }
        if (_cursorIndexOfSalesCommissions != -1) {
          final double _tmpSalesCommissions;
          _tmpSalesCommissions = _cursor.getDouble(_cursorIndexOfSalesCommissions);
          _tmpExtend.setSalesCommissions(_tmpSalesCommissions);
        }
        if (_cursorIndexOfSalesGross != -1) {
          final double _tmpSalesGross;
          _tmpSalesGross = _cursor.getDouble(_cursorIndexOfSalesGross);
          _tmpExtend.setSalesGross(_tmpSalesGross);
        }
        if (_cursorIndexOfSettleMoneyStrRatio3 != -1) {
          final double _tmpSettleMoneyStrRatio3;
          _tmpSettleMoneyStrRatio3 = _cursor.getDouble(_cursorIndexOfSettleMoneyStrRatio3);
          _tmpExtend.setSettleMoneyStrRatio3(_tmpSettleMoneyStrRatio3);
        }
        if (_cursorIndexOfSettlementFee != -1) {
          final double _tmpSettlementFee;
          _tmpSettlementFee = _cursor.getDouble(_cursorIndexOfSettlementFee);
          _tmpExtend.setSettlementFee(_tmpSettlementFee);
        }
        if (_cursorIndexOfTotalSales != -1) {
          final double _tmpTotalSales;
          _tmpTotalSales = _cursor.getDouble(_cursorIndexOfTotalSales);
          _tmpExtend.setTotalSales(_tmpTotalSales);
        }
        _item.setExtend(_tmpExtend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // DateConverter has no @ProvidedTypeConverter, so it is created here and nothing needs to be
  // registered on the builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
