/*
 * Builds the byte content of receipt-printer tickets: a test ticket, a dispatched-task ticket, a
 * finished-task ticket, a sales ticket and a parts ticket. Each builder starts with the shared
 * header and a newline, then appends style chunks and UTF-8 encoded text lines to an ordered list,
 * so list order is print order. The task, sales and parts builders read a "lang" value from the
 * "CommonSet" preferences and use it to choose between two label forms per line. Those four return
 * the list of chunks, or null when their required input is null or empty, so callers must check
 * for null. Only printTest joins its chunks into one array itself.
 */
package com.jalvilio.wkApp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lvrenyang.utils.DataUtils;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.wkApp.data.bean.ChangeDatail;
import com.jalvilio.wkApp.data.bean.Product;
import com.jalvilio.wkApp.data.bean.SalesWares;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.Task;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stateless helper whose methods are all static; the only shared state is the constant header
 * every ticket begins with.
 */
public class PrinterUtil {
    /**
     * Opening chunk for every ticket; it is an empty array, so it adds no bytes but keeps the same
     * first slot in each chunk list.
     */
    private static final byte header[] = {};

    /**
     * 打印测试小票
     */
    public static byte[] printTest(){
        // Chunks are collected in print order and flattened at the end; each '\n' chunk advances
        // the printer by one line.
        List<byte[]> list = new ArrayList<>();
        byte newLine[] = {'\n'};
        list.add(header);
        list.add(newLine);

        // 排版控制段（均为空）
        byte titleStyle[] = {};
        byte lineStyle[] = {};
        byte bodyStyle[] = {};
        // 编码失败时对应行保持为 null
        byte title[] = null;
        byte line1[] = null;
        byte line2[] = null;
        try {
            // UTF-8 is a charset every Java platform must support, so these getBytes calls do not
            // throw and the lines are never left null in practice.
            title = "".getBytes("UTF-8");
            line1 = "".getBytes("UTF-8");
            line2 = "".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        list.add(titleStyle);
        list.add(title);
        list.add(lineStyle);
        list.add(line1);
        list.add(newLine);
        list.add(bodyStyle);
        byte line3[] = null;
        try {
            line3 = "".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        list.add(line3);
        list.add(newLine);
        list.add(line2);
        byte line4[] = null;
        try {
            line4 = "".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        list.add(line4);
        list.add(newLine);
        list.add(new byte[]{});
        byte line5[] = null;
        try {
            line5 = "".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        list.add(line5);
        list.add(newLine);
        list.add(newLine);
        list.add(newLine);
        // Copies the list into a two-dimensional array, one row per chunk in the same order,
        // because the joining helper takes an array of arrays.
        byte[][] bytes = new byte[list.size()][];
        for (int i = 0; i < list.size(); i++) {
            bytes[i] = list.get(i);
        }
        // Hands the ordered rows to DataUtils.byteArraysToBytes and returns its result as the
        // single test ticket.
        return DataUtils.byteArraysToBytes(bytes);
    }

    /**
     * 打印安排任务的小票
     *
     * @param context
     * @param task
     */
    public static List<byte[]> printSendTask(Context context, Task task) {
        // With no task there is nothing to print, so the caller gets null rather than an empty
        // list.
        if (task == null) {
            return null;
        }
        // The application context is used to read the preferences, and "lang" is an empty string
        // when it was never saved.
        SharedPreferences mPref = context.getApplicationContext().getSharedPreferences("CommonSet", Context.MODE_PRIVATE);
        String lang = mPref.getString("lang","");
        List<byte[]> list = new ArrayList<>();
        byte newLine[] = {'\n'};
        list.add(header);
        list.add(newLine);
        byte titleStyle[] = {};
        byte numberStyle[] = {};
        byte bodyStyle[] = {};
        byte titleBytes[] = {};
        //编号
        byte wkNumberBytes[] = {};
        //单号
        byte orderNumberBytes[] = {};
        // Each ternary on lang picks one of two label forms; every text line ends with "\n" so the
        // next chunk starts on a fresh printer line.
        String title = (lang == "" ?
                "" :
                "") + "\n";
        String wkNumber = lang == "" ?
                ""+task.getId()+"\n" :
                ""+task.getId()+"\n";
        String orderNumber = lang == "" ?
                ""+task.getSwiftNumber()+"\n\n" :
                ""+task.getSwiftNumber()+"\n\n";

        titleBytes = title.getBytes(StandardCharsets.UTF_8);
        wkNumberBytes = wkNumber.getBytes(StandardCharsets.UTF_8);
        // StandardCharsets.UTF_8 cannot fail, so no try/catch is needed here, unlike printTest.
        orderNumberBytes = orderNumber.getBytes(StandardCharsets.UTF_8);

        list.add(titleStyle);
        list.add(titleBytes);
        list.add(numberStyle);
        list.add(wkNumberBytes);
        list.add(numberStyle);
        list.add(orderNumberBytes);

        list.add(bodyStyle);

        //详细信息
        StringBuilder sb = new StringBuilder();
        sb.append(CommonUtils.getCustomName(context,""));
        sb.append("");
        sb.append(task.getInfoFrom());
        sb.append("\n");
        //接单时间
        sb.append(lang == "" ?
                "" :
                ""+"");
        sb.append(DateUtils.formatTime(task.getAddTime()));
        sb.append("\n");
        //预约时间
        sb.append(lang == "" ?
                "" :
                ""+"");
        sb.append(DateUtils.formatDate(task.getExpectantTime()));
        sb.append(" ");
        // The appointment time after the date is chosen in order: both expectant times as a range,
        // e.g. "09:00" and "11:00" give "09:00-11:00"; otherwise the close-time string if it is
        // not empty; otherwise nothing follows the date and its space.
        String time1 = task.getExpectantTime1();
        String time2 = task.getExpectantTime2();
        if (!TextUtils.isEmpty(time1) && !TextUtils.isEmpty(time2)){
            sb.append(time1);
            sb.append("-");
            sb.append(time2);
        }else if (!TextUtils.isEmpty(task.getCloseTimeStr())) {
            sb.append(task.getCloseTimeStr());
        }
        sb.append("\n");
        //客户姓名
        sb.append(lang == "" ?
                "" :
                ""+"");
        sb.append(task.getBuyerName());
        sb.append("\n");
        //电话
        sb.append(lang == "" ?
                "" :
                ""+"");
        // Falls back to the second buyer phone only when the first is null or empty; if both are
        // empty the line has only its label.
        if (TextUtils.isEmpty(task.getBuyerPhone())){
            sb.append(task.getBuyerPhone2());
        }else {
            sb.append(task.getBuyerPhone());
        }
        sb.append("\n");
        //回电电话
        sb.append(lang == "" ?
                "" :
                ""+"");
        sb.append(task.getCallPhone());
        sb.append("\n");
        //地址
        sb.append("");
        // Town and address are joined with no separator; the double newline leaves a blank line
        // before the product block.
        sb.append(task.getBuyerTown());
        sb.append(task.getBuyerAddress());
        sb.append("\n\n");
        sb.append("");
        sb.append("\n");
        //品牌
        sb.append(lang == "" ?
                "" :
                ""+"");
        sb.append(task.getProductBrand());
        sb.append("\n");
        //分类
        sb.append(lang == "" ?
                "" :
                ""+"");
        sb.append(task.getProductClassify());
        sb.append("\n");
        //型号
        sb.append(lang == "" ?
                "" :
                ""+"");
        sb.append(task.getProductModel());
        sb.append("\n");
        //故障类型
        sb.append(lang == "" ?
                "" :
                ""+"");
        sb.append(task.getRepairType());
        sb.append("\n");
        sb.append(lang == "" ?
                "" :
                ""+"");
        sb.append(task.getServiceClassify());
        sb.append("\n");
        //故障现象
        sb.append(CommonUtils.getCustomName(context,""));
        sb.append("");
        sb.append(task.getBrokenPhenomenon());
        sb.append("\n");
        //故障原因
        sb.append(CommonUtils.getCustomName(context,""));
        sb.append("");
        sb.append(task.getBrokenReason());
        sb.append("\n");
        //备注
        sb.append(lang == "" ?
                "" :
                ""+"");
        sb.append(task.getTaskPostscript());
        // Four trailing newlines feed blank paper after the remark so the ticket can be torn off
        // past the last line.
        sb.append("\n\n\n\n");

        String detailStr = sb.toString();
        byte detailBytes[] = detailStr.getBytes(StandardCharsets.UTF_8);

        // The list ends after the detail chunk; there is no company or print-time footer on this
        // ticket.
        list.add(detailBytes);
        return list;
    }

    /**
     * 打印完成任务的小票
     *
     * @param context
     * @param task
     */
    public static List<byte[]> printFinishTask(Context context, Task task, String companyName, String companyPhone, CompanySet set) {
        // The company settings are required as well as the task, because the three charge labels
        // come from set.
        if (task == null || set == null) {
            return null;
        }
        SharedPreferences mPref = context.getApplicationContext().getSharedPreferences("CommonSet", Context.MODE_PRIVATE);
        String lang = mPref.getString("lang","");
        List<byte[]> list = new ArrayList<>();
        byte newLine[] = {'\n'};
        list.add(header);
        list.add(newLine);
        byte titleStyle[] = {};
        byte numberStyle[] = {};
        byte bodyStyle[] = {};
        byte titleBytes[] = {};
        //编号
        byte wkNumberBytes[] = {};
        String title = (lang == "" ?
                "" :
                "")+"\n";
        String wkNumber = lang == "" ?
                ""+task.getId()+"\n" :
                ""+task.getId()+"\n";

        titleBytes = title.getBytes(StandardCharsets.UTF_8);
        wkNumberBytes = wkNumber.getBytes(StandardCharsets.UTF_8);
        // One separator chunk is encoded once and reused between the customer, product, charge and
        // total sections.
        byte separatorBytes[] = "".getBytes(StandardCharsets.UTF_8);

        list.add(titleStyle);
        list.add(titleBytes);
        list.add(numberStyle);
        list.add(wkNumberBytes);
        list.add(newLine);
        list.add(bodyStyle);

        //时间
        byte timesBytes[] = {};
        // Unlike printSendTask, the expectant times here are read with length() directly, so both
        // must be non-null; the range is appended only when both are non-empty.
        String expectTimeStr = DateUtils.formatDate(task.getExpectantTime());
        String time1 = task.getExpectantTime1();
        String time2 = task.getExpectantTime2();
        if (time1.length()>0 && time2.length()>0){
            expectTimeStr += " "+time1+"-"+time2;
        }
        String times = lang == "" ?
                ""+""+expectTimeStr+"\n" :
                ""+""+expectTimeStr+"\n";
        String finishTimeStr = DateUtils.formatDate(task.getFinishTime());
        String finishTime = lang == "" ?
                ""+finishTimeStr+"\n" :
                ""+finishTimeStr+"\n";

        byte customerBytes[] = {};
        String customer = lang == "" ?
                ""+task.getBuyerName()+"\n" :
                ""+task.getBuyerName()+"\n";
        byte phoneBytes[] = {};
        String phone = "";
        if (!TextUtils.isEmpty(task.getBuyerPhone())){
            phone = lang == "" ?
                    ""+task.getBuyerPhone()+"\n" :
                    ""+task.getBuyerPhone()+"\n";
        }else {
            phone = lang == "" ?
                    ""+task.getBuyerPhone2()+"\n" :
                    ""+task.getBuyerPhone2()+"\n";
        }
        byte addressBytes[] = {};
        // String concatenation turns a null town or address into the text "null", which then
        // prints as part of the address line.
        String address = ""+task.getBuyerTown()+task.getBuyerAddress()+"\n";
        timesBytes = times.getBytes(StandardCharsets.UTF_8);
        byte finishTimeBytes[] = finishTime.getBytes(StandardCharsets.UTF_8);
        customerBytes = customer.getBytes(StandardCharsets.UTF_8);
        phoneBytes = phone.getBytes(StandardCharsets.UTF_8);
        addressBytes = address.getBytes(StandardCharsets.UTF_8);
        list.add(timesBytes);
        list.add(finishTimeBytes);
        list.add(customerBytes);
        list.add(phoneBytes);
        list.add(addressBytes);
        list.add(newLine);
        list.add(separatorBytes);

        //品牌
        byte[] modelBytes = {};
        String model = task.getProductBrand();
        String modelStr = lang == "" ?
                ""+model+"\n" :
                ""+model+"\n";
        byte[] updateModelBytes = {};
        String productClassify = task.getProductClassify();
        String productClassifyStr = lang == "" ?
                ""+productClassify+"\n" :
                ""+productClassify+"\n";
        byte[] newestVersionModelBytes = {};
        String newestModel = task.getProductModel();
        String newestModelStr = lang == "" ?
                ""+newestModel+"\n" :
                ""+newestModel+"\n";

        byte bCodeBytes[] = {};
        String bCode = task.getBarCode();
        // The barcode line takes its label from CommonUtils.getCustomName instead of the lang
        // ternary used by the lines around it.
        String barCode = CommonUtils.getCustomName(context,"")+""+bCode+"\n";

        byte repairTypeBytes[] = {};
        String reason = task.getRepairType();
        String repairType = lang == "" ?
                ""+reason+"\n" :
                ""+reason+"\n";

        byte serviceClassifyBytes[] = {};
        String reason2 = task.getServiceClassify();
        String serviceClassify = lang == "" ?
                ""+reason2+"\n" :
                ""+reason2+"\n";

        byte contentBytes[] = {};
        String measures = task.getMeasures();
        String content = ""+measures+"\n";
        //备注
        byte remarkBytes[] = {};
        String taskRement = task.getWorkPostscript();
        String remark = lang == "" ?
                ""+taskRement+"\n" :
                ""+taskRement+"\n";
        //服务人
        byte userByetes[] = {};
        String workPer = task.getWaiterShow();
        String user = lang == "" ?
                ""+workPer+"\n" :
                ""+workPer+"\n";

        // The strings are encoded only after all of them are built; adding to the list in this
        // order fixes the printed order of the product and service lines.
        modelBytes = modelStr.getBytes(StandardCharsets.UTF_8);
        updateModelBytes = productClassifyStr.getBytes(StandardCharsets.UTF_8);
        newestVersionModelBytes = newestModelStr.getBytes(StandardCharsets.UTF_8);
        bCodeBytes = barCode.getBytes(StandardCharsets.UTF_8);
        repairTypeBytes = repairType.getBytes(StandardCharsets.UTF_8);
        serviceClassifyBytes = serviceClassify.getBytes(StandardCharsets.UTF_8);
        contentBytes = content.getBytes(StandardCharsets.UTF_8);
        remarkBytes = remark.getBytes(StandardCharsets.UTF_8);
        userByetes = user.getBytes(StandardCharsets.UTF_8);

        list.add(modelBytes);
        list.add(updateModelBytes);
        list.add(newestVersionModelBytes);
        list.add(bCodeBytes);
        list.add(repairTypeBytes);
        list.add(serviceClassifyBytes);
        list.add(contentBytes);
        list.add(remarkBytes);
        list.add(userByetes);
        list.add(newLine);
        list.add(separatorBytes);

        byte chargeOneBytes[] = {};
        // Locale.ROOT makes the decimal separator a dot, so each formatted charge can be parsed
        // back by Double.parseDouble below; a locale that uses a comma would make that parse
        // throw.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String chargeOne = df.format(task.getPriceService());
        // Each charge line is "<label from set>:<amount>", e.g. a service price of 10.5 prints its
        // amount as "10.50".
        String chargeOneName = set.getCollect1Show()+":";
        String chargeOneFinal = chargeOneName+chargeOne+"\n";

        byte chargeTwoBytes[] = {};
        String chargeTwo = df.format(task.getPriceMaterials());
        String chargeTwoName = set.getCollect2Show()+":";
        String chargeTwoFinal = chargeTwoName+chargeTwo+"\n";

        byte chargeOtherBytes[] = {};
        String chargeOther = df.format(task.getPriceAppend());
        String chargeOtherName = set.getCollectShow()+":";
        String chargeOtherFinal = chargeOtherName+chargeOther+"\n";
        chargeOneBytes = chargeOneFinal.getBytes(StandardCharsets.UTF_8);
        chargeTwoBytes = chargeTwoFinal.getBytes(StandardCharsets.UTF_8);
        chargeOtherBytes = chargeOtherFinal.getBytes(StandardCharsets.UTF_8);
        list.add(chargeOneBytes);
        list.add(chargeTwoBytes);
        list.add(chargeOtherBytes);
        list.add(newLine);
        list.add(separatorBytes);

        //总单价
        byte totalBytes[] = {};
        // The total sums the already rounded two-decimal strings, so it matches the printed lines:
        // "10.50" + "3.00" + "0.00" gives 13.5, formatted as "13.50".
        double totalDouble = Double.parseDouble(chargeOne)+Double.parseDouble(chargeTwo)+Double.parseDouble(chargeOther);
        String total = df.format(totalDouble);
        String totalPrice = lang == "" ?
                ""+total+"\n" :
                ""+total+"\n";

        byte payBytes[] = {};
        // The online pay type string is printed as given, with no lang variant.
        String payType = task.getOnlinePayTypeStr();
        String pay = ""+payType+"\n";
        totalBytes = totalPrice.getBytes(StandardCharsets.UTF_8);
        payBytes = pay.getBytes(StandardCharsets.UTF_8);

        list.add(totalBytes);
        list.add(payBytes);
        list.add(newLine);
        list.add(new byte[]{});
        String contantStr = lang == "" ?
                ""+"" :
                ""+"";
        byte contantBytes[] = contantStr.getBytes(StandardCharsets.UTF_8);
        list.add(contantBytes);

        list.add(newLine);
        list.add(bodyStyle);
        //打印公司信息
        byte cnameBytes[] = {};
        String cname = lang == "" ?
                ""+companyName+"\n" :
                ""+companyName+"\n";
        byte cphoneBytes[] = {};
        String cphone = lang == "" ?
                ""+companyPhone+"\n" :
                ""+companyPhone+"\n";
        byte printTimeBytes[] = {};
        // The print-time line uses the no-argument DateUtils.formatTime() value, not a time from
        // the task.
        String timeStr = DateUtils.formatTime();
        String printTime = lang == "" ?
                ""+timeStr+"\n" :
                ""+timeStr+"\n";
        cnameBytes = cname.getBytes(StandardCharsets.UTF_8);
        cphoneBytes = cphone.getBytes(StandardCharsets.UTF_8);
        printTimeBytes = printTime.getBytes(StandardCharsets.UTF_8);
        list.add(cnameBytes);
        list.add(cphoneBytes);
        list.add(printTimeBytes);
        list.add(newLine);
        list.add(newLine);
        list.add(newLine);
        // Three final newlines advance the paper past the company footer.
        return list;
    }

    /**
     * 打印销售小票
     *
     * @param context
     * @param wares
     * @param changeDetails
     * @param wkNumber
     * @param customerName
     * @param date
     * @param time
     */
    public static List<byte[]> printSellOrder(Context context, ArrayList<Product> wares, ArrayList<SalesWares> changeDetails,
                                              int wkNumber, String customerName, String date, String time,String cashier,String remark) {
        // Both the product list and the sale detail list must be non-empty; otherwise there are no
        // lines to print and null is returned.
        if (wares == null || wares.size() == 0
                || changeDetails == null || changeDetails.size() == 0) {
            return null;
        }
        SharedPreferences mPref = context.getApplicationContext().getSharedPreferences("CommonSet", Context.MODE_PRIVATE);
        String lang = mPref.getString("lang","");
        List<byte[]> list = new ArrayList<>();
        byte titleStyle[] = {};
        byte numberStyle[] = {};
        String title = (lang == "" ?
                "" :
                "") + "\n";
        String wkNumberStr = lang == "" ?
                ""+wkNumber+"\n" :
                ""+wkNumber+"\n";
        byte[] titleBytes = title.getBytes(StandardCharsets.UTF_8);
        //编号
        byte[] wkNumberBytes = wkNumberStr.getBytes(StandardCharsets.UTF_8);

        byte newLine[] = {'\n'};
        list.add(header);
        list.add(newLine);

        list.add(titleStyle);
        list.add(titleBytes);
        list.add(numberStyle);
        list.add(wkNumberBytes);
        list.add(newLine);

        byte bodyStyle[] = {};
        list.add(bodyStyle);

        //客户名称
        String customer = (lang == "" ?
                "" :
                ""+"")+customerName+"\n";
        //下单时间
        String orderTime = (lang == "" ?
                "" :
                ""+"")+date+" "+time+"\n";
        list.add(customer.getBytes(StandardCharsets.UTF_8));
        list.add(orderTime.getBytes(StandardCharsets.UTF_8));
        list.add(newLine);
        //配件名称
        double totalDouble = 0.0;
        // The same Locale.ROOT formatter is used for unit prices, line amounts and the total so
        // each formats with two decimals and a dot.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String allName = "";
        // The loop runs over changeDetails and reads wares at the same index, so wares must hold
        // at least as many items, each at the position of its detail; a shorter wares list throws
        // IndexOutOfBoundsException.
        for (int i=0; i< changeDetails.size(); i++){
            String name = wares.get(i).getName();
            // The sell price string is parsed, then formatted to two decimals, e.g. "2.5" becomes
            // "2.50".
            String price = df.format(Double.valueOf(changeDetails.get(i).getPriceSell()));
            String count = changeDetails.get(i).getCount();

            allName = allName+name+"";
            allName = allName+"\n"+price+"";
            allName = allName+count;
            // The line amount multiplies the formatted price by the count parsed as a double:
            // "2.50" times "3" gives 7.5, printed as "7.50" after the "$" or other prefix that
            // lang selects.
            double alllPrice = Double.parseDouble(price)*Double.parseDouble(count);
            String allPrce = df.format(alllPrice);
            allName = allName+" = "+(lang == "" ?
                    "$" :
                    "")+allPrce+"\n";
            // Each item is a separator chunk followed by its own text chunk; allName is then
            // cleared so the next item starts empty instead of repeating earlier lines.
            byte allNameBytes[] = allName.getBytes(StandardCharsets.UTF_8);
            byte separator[] = "".getBytes(StandardCharsets.UTF_8);
            list.add(separator);
            list.add(allNameBytes);
            allName = "";

            //商品总金额
            double changeSellTotal = Double.parseDouble(changeDetails.get(i).getPriceSell())* Integer.parseInt(changeDetails.get(i).getCount());
            totalDouble += changeSellTotal;
        }
        // The grand total is formatted once after the loop, e.g. two items of 7.5 and 4.0 give
        // "11.50".
        String total = df.format(totalDouble);
        String totalStr = lang == "" ?
                ""+(lang == "" ? "$" : "")+total+"\n" :
                ""+(lang == "" ? "$" : "")+total+"\n";
        byte totalBytes[] = totalStr.getBytes(StandardCharsets.UTF_8);
        byte separator[] = "".getBytes(StandardCharsets.UTF_8);
        list.add(separator);
        list.add(totalBytes);
        list.add(newLine);
        list.add(new byte[]{});

        String v = lang == "" ?
                "" :
                ""+"";
        byte payBytes[] = v.getBytes(StandardCharsets.UTF_8);
        list.add(payBytes);
        list.add(newLine);
        list.add(newLine);
        list.add(newLine);
        list.add(bodyStyle);
        // The footer lists cashier, remark and print time after three blank lines; a null cashier
        // or remark prints as "null".
        String msg = lang == "" ?
                ""+cashier+"\n" :
                ""+cashier+"\n";
        byte msgBytes[] = msg.getBytes(StandardCharsets.UTF_8);
        String desc = lang == "" ?
                ""+remark+"\n" :
                ""+remark+"\n";
        byte descBytes[] = desc.getBytes(StandardCharsets.UTF_8);
        String nowTime = DateUtils.formatTime();
        String printInfo = lang == "" ?
                ""+nowTime+"\n" :
                ""+nowTime+"\n";
        byte[] printInfoBytes = printInfo.getBytes(StandardCharsets.UTF_8);
        list.add(msgBytes);
        list.add(descBytes);
        list.add(printInfoBytes);
        list.add(newLine);
        list.add(newLine);
        list.add(newLine);
        return list;
    }

    /**
     * 打印配件小票
     *
     * @param wares
     * @param changeDetails
     * @param wkNumber
     * @param customerName
     * @param customerPhone
     * @param customerAddress
     */
    public static List<byte[]> printPartOrder(Context context, ArrayList<ChangeDatail> changeDetails, ArrayList<Product> wares, int wkNumber,
                                              String customerName, String customerPhone, String customerAddress) {
        // Both lists must be non-empty; otherwise null is returned and no parts ticket is built.
        if (changeDetails == null || changeDetails.size() == 0
                || wares == null || wares.size() == 0) {
            return null;
        }
        SharedPreferences mPref = context.getApplicationContext().getSharedPreferences("CommonSet", Context.MODE_PRIVATE);
        String lang = mPref.getString("lang","");
        List<byte[]> list = new ArrayList<>();
        byte titleStyle[] = {};
        byte numberStyle[] = {};
        String title = (lang == "" ?
                "" :
                "")+"\n";
        String wkNumberStr = lang == "" ?
                ""+wkNumber+"\n" :
                ""+wkNumber+"\n";
        byte[] titleBytes = title.getBytes(StandardCharsets.UTF_8);
        //编号
        byte[] wkNumberBytes = wkNumberStr.getBytes(StandardCharsets.UTF_8);
        byte newLine[] = {'\n'};
        list.add(header);
        list.add(newLine);

        list.add(titleStyle);
        list.add(titleBytes);
        list.add(numberStyle);
        list.add(wkNumberBytes);
        list.add(newLine);

        list.add(new byte[]{});
        // Unlike printSellOrder, this loop runs over wares and reads changeDetails at the same
        // index, so changeDetails must be at least as long as wares.
        for (int i=0; i< wares.size(); i++){
            String name = lang == "" ?
                    ""+wares.get(i).getName()+"\n" :
                    ""+wares.get(i).getName()+"\n";
            // Each part prints its name line and then its count line from the matching change
            // detail, followed by a newline and a separator chunk.
            String wname = name+(lang == "" ?
                    "" :
                    "")+changeDetails.get(i).getCount()+"\n";
            byte waresBytes[] = wname.getBytes(StandardCharsets.UTF_8);
            byte separator[] = "".getBytes(StandardCharsets.UTF_8);
            list.add(waresBytes);
            list.add(newLine);
            list.add(separator);
        }
        list.add(newLine);
        String befor = lang == "" ?
                ""+"" :
                ""+"";
        byte beforeBytes[] = befor.getBytes(StandardCharsets.UTF_8);
        list.add(beforeBytes);
        byte[] btNameBytes = {};
        byte[] btPhoneBytes = {};
        byte[] btAddressBytes = {};
        String btName = lang == "" ?
                ""+customerName+"\n" :
                ""+customerName+"\n";
        // Phone and address labels come from CommonUtils.getCustomName, while the name label is
        // chosen by lang.
        String btphone = CommonUtils.getCustomName(context,"")+""+customerPhone+"\n";
        String btaddress = CommonUtils.getCustomName(context,"")+""+customerAddress+"\n";
        btNameBytes = btName.getBytes(StandardCharsets.UTF_8);
        btPhoneBytes = btphone.getBytes(StandardCharsets.UTF_8);
        btAddressBytes = btaddress.getBytes(StandardCharsets.UTF_8);
        list.add(btNameBytes);
        list.add(btPhoneBytes);
        list.add(btAddressBytes);
        list.add(newLine);
        list.add(newLine);
        list.add(newLine);
        return list;
    }

}
