/*
 * Stores tasks on the device: a Room TaskDatabase holds task and finished-task rows, and a
 * "TaskSet" SharedPreferences file keeps a "stick" string set of pinned tasks as
 * "<millis>-<taskId>" entries. getTaskList builds a raw SELECT from filter strings in
 * createQuerySQL and runs it through SimpleSQLiteQuery, and the state-count method builds its
 * COUNT query the same way. The pin set and the stick_date column are kept in step: stickTask
 * writes both, insertByNoRepeat restores a pin from the set when a task not yet stored locally
 * arrives, and updateFinish drops a task's pin once it is finished. deleteFinishByID and
 * setTaskFlag start their own threads, and the other methods call Room on the caller's thread.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.task.FinishTask;
import com.jalvilio.wkApp.data.bean.task.HomeCount;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.room.TaskDatabase;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class TaskLocalDao {
    private static TaskLocalDao dao;
    private TaskDatabase mTaskDatabase;
    private SharedPreferences sharedPreferences;
    private static final String TAG = "TaskLocalDao";




    private TaskLocalDao(Context context) {
        if (mTaskDatabase == null) {
            mTaskDatabase = TaskDatabase.getInstance(context);
        }
        // star标志用sharedPreferences存储
        sharedPreferences = context.getApplicationContext().getSharedPreferences("TaskSet", Context.MODE_PRIVATE);
    }


    /**
     * The instance is built from the first caller's context, and later calls ignore their
     * argument.
     */
    public static TaskLocalDao getInstance(Context context) {
        if (dao == null) {
            dao = new TaskLocalDao(context);
        }

        return dao;
    }


    public List<Task> getTaskList(String custom, String state, String flow,
                                  String applyState, String isService, String repairType,
                                  String buyerDistrict, String buyerTown,int currentPage,int size,
                                  String breed,String classify,String productType,
                                  String isSubmit,
                                  String keyword) {

        //condition
        String queryString = createQuerySQL(custom, state, flow, applyState, isService, repairType,
                buyerDistrict, buyerTown,currentPage,size,breed,classify,productType,isSubmit,keyword);
        // The SQL text is rebuilt on every call, and Room maps the rows it returns to Task objects
        // through the raw-query DAO method.
        return mTaskDatabase.getTaskDao().getTaskListByQuery(new SimpleSQLiteQuery(queryString));
    }

    /** 转义单引号，避免破坏SQL字符串 */
    private static String escapeQuote(String value) {
        // Doubling a single quote is the SQL escape inside a '...' literal, so O'Neil becomes
        // O''Neil. A null value passes through unchanged so the callers' null and empty checks
        // still work.
        return value == null ? null : value.replace("'", "''");
    }

    private String createQuerySQL(String custom, String state, String flow,
                                  String applyState, String isService, String repairType,
                                  String buyerDistrict, String buyerTown,int currentPage,int size,
                                  String productBreed,String productClassify,String productType,
                                  String isSubmit,
                                  String keyword) {

        // state, flow and isSubmit are not escaped here. They are compared unquoted against
        // columns, so each must hold only '|'-separated values.
        custom = escapeQuote(custom);
        applyState = escapeQuote(applyState);
        isService = escapeQuote(isService);
        repairType = escapeQuote(repairType);
        buyerDistrict = escapeQuote(buyerDistrict);
        buyerTown = escapeQuote(buyerTown);
        productBreed = escapeQuote(productBreed);
        productClassify = escapeQuote(productClassify);
        productType = escapeQuote(productType);

        StringBuilder builder = new StringBuilder("SELECT * FROM task");
        // "1=1" lets every later filter start the same way with AND. "id > 0" keeps rows with
        // non-positive ids out of every list.
        builder.append(" WHERE 1=1 AND id > 0");
        /** 任务来源查询 */
        if (!TextUtils.isEmpty(custom)) {
            builder.append(" AND custom_type").append(" LIKE").append(" '%")
                    .append(custom).append("%' ");
        }
        /** 任务状态查询 */
        if (!state.equals("-1")) {
            // The "[|]" regex matches a literal pipe. So "5|6" becomes " AND (state = 5 OR state =
            // 6)" and "5" becomes " and state = 5". "-1" means no state filter, and state must not
            // be null.
            String[] stateArray = state.split("[|]");

            if (stateArray.length > 1) {
                builder.append(" AND (");
                for (int index = 0; index < stateArray.length; index++) {
                    builder.append("state").append(" = ").append(stateArray[index]);
                    if (index < stateArray.length - 1) {
                        builder.append(" OR ");
                    }
                }
                builder.append(")");
            } else if (stateArray.length == 1) {
                builder.append(" and state").append(" = ").append(stateArray[0]);
            }
        }

        /** 账单查询账单 */
        if (flow != null) {
            // flow follows the same pipe rules against is_receivables, but only null skips it. An
            // empty string still splits into one empty value.
            String[] flowArray = flow.split("[|]");

            if (flowArray.length > 1) {
                builder.append(" AND (");
                for (int index = 0; index < flowArray.length; index++) {
                    builder.append("is_receivables").append(" = ").append(flowArray[index]);
                    if (index < flowArray.length - 1) {
                        builder.append(" OR ");
                    }
                }
                builder.append(")");
            } else if (flowArray.length == 1) {
                builder.append(" and is_receivables").append(" = ").append(flowArray[0]);
            }
        }

        //订单审核迭加数量确认状态查询
        if(isSubmit!=null){
            // isSubmit builds the same kind of OR group against is_submit.
            String[] isSubmitArray = isSubmit.split("[|]");

            if (isSubmitArray.length > 1) {
                builder.append(" AND (");
                for (int index = 0; index < isSubmitArray.length; index++) {
                    builder.append("is_submit").append("=").append(isSubmitArray[index]);
                    if (index < isSubmitArray.length - 1) {
                        builder.append(" OR ");
                    }
                }
                builder.append(")");
            } else if (isSubmitArray.length == 1) {
                builder.append(" AND is_submit=").append(isSubmitArray[0]);
            }
        }

        /** 申请状态查询 */
        if (applyState != null && applyState.length() > 0) {
            // The apply_state, service_classify and repair_type filters use substring LIKE matches
            // joined by OR. So "A|B" keeps rows whose column contains either A or B, and null or
            // empty skips the filter.
            String[] applyStateArray = applyState.split("[|]");

            if (applyStateArray.length > 1) {
                builder.append(" AND (");
                for (int index = 0; index < applyStateArray.length; index++) {
                    builder.append("apply_state").append(" LIKE '%").append(applyStateArray[index]).append("%' ");

                    if (index < applyStateArray.length - 1) {
                        builder.append(" OR ");
                    }
                }
                builder.append(")");
            } else if (applyStateArray.length == 1) {
                builder.append(" AND apply_state").append(" LIKE '%").append(applyStateArray[0]).append("%' ");
            }
        }

        /** 服务分类查询 */
        if (isService != null && isService.length() > 0) {
            String[] serviceClassifyArray = isService.split("[|]");

            if (serviceClassifyArray.length > 1) {
                builder.append(" AND (");
                for (int index = 0; index < serviceClassifyArray.length; index++) {
                    builder.append("service_classify").append(" LIKE '%").append(serviceClassifyArray[index]).append("%' ");

                    if (index < serviceClassifyArray.length - 1) {
                        builder.append(" OR ");
                    }
                }
                builder.append(")");
            } else if (serviceClassifyArray.length == 1) {
                builder.append(" AND service_classify").append(" LIKE '%").append(serviceClassifyArray[0]).append("%' ");
            }
        }

        /** 维修方式查询 */
        if (repairType != null && repairType.length() > 0) {
            String[] repairTypeArray = repairType.split("[|]");

            if (repairTypeArray.length > 1) {
                builder.append(" AND (");
                for (int index = 0; index < repairTypeArray.length; index++) {

                    builder.append("repair_type").append(" LIKE '%").append(repairTypeArray[index]).append("%' ");
                    if (index < repairTypeArray.length - 1) {
                        builder.append(" OR ");
                    }
                }
                builder.append(")");

            } else if (repairTypeArray.length == 1) {
                builder.append(" AND repair_type").append(" LIKE '%").append(repairTypeArray[0]).append("%' ");
            }
        }

        if (!TextUtils.isEmpty(keyword)) {
            if(keyword.indexOf("=")>0||keyword.indexOf(">")>0||keyword.indexOf("<")>0){
                builder.append(" AND (").append(keyword).append(")");
            }else{
                // A plain keyword matches id or swift_number exactly, or any of the buyer name,
                // phone, address columns and task_flag by substring. All of these are ORed inside
                // one bracket, so one hit is enough.
                String safeKeyword = escapeQuote(keyword);
                builder.append(" and (").append("id").append("='").append(safeKeyword).append("'");
                //单号
                builder.append(" OR ").append("swift_number").append("='").append(safeKeyword).append("'");
                //姓名
                builder.append(" OR ").append("buyer_name").append(" LIKE '%").append(safeKeyword).append("%'");
                //手机号码
                builder.append(" OR ").append("buyer_phone").append(" LIKE '%").append(safeKeyword).append("%'");
                builder.append(" OR ").append("buyer_phone2").append(" LIKE '%").append(safeKeyword).append("%'");
                //地址
                builder.append(" OR ").append("buyer_city").append(" LIKE '%").append(safeKeyword).append("%'");
                builder.append(" OR ").append("buyer_district").append(" LIKE '%").append(safeKeyword).append("%'");
                builder.append(" OR ").append("buyer_town").append(" LIKE '%").append(safeKeyword).append("%'");
                //任务简洁描述
                builder.append(" OR ").append("task_flag").append(" LIKE '%").append(safeKeyword).append("%'");
                builder.append(" OR ").append("buyer_address").append(" LIKE '%").append(safeKeyword).append("%'");
                builder.append(")");
            }


        }
        /** 行政区查询 */
        if (!TextUtils.isEmpty(buyerDistrict)) {
            // District, town and the three product filters each add another AND substring match,
            // narrowing the result on top of everything before them.
            builder.append(" AND").append(" ( ").append("buyer_district").append(" LIKE '%").append(buyerDistrict).append("%' ) ");
        }
        /** 乡镇查询 */
        if (!TextUtils.isEmpty(buyerTown)) {
            builder.append(" AND").append(" ( ").append("buyer_town").append(" LIKE '%").append(buyerTown).append("%' ) ");
        }
        /** 任务分类查询 */
        if(!TextUtils.isEmpty(productBreed)){
            builder.append(" AND").append(" ( ").append("product_breed").append(" LIKE '%").append(productBreed).append("%' )");
        }
        if(!TextUtils.isEmpty(productClassify)){
            builder.append(" AND").append(" ( ").append("product_classify").append(" LIKE '%").append(productClassify).append("%' )");
        }
        if(!TextUtils.isEmpty(productType)){
            builder.append(" AND").append(" ( ").append("product_type").append(" LIKE '%").append(productType).append("%' )");
        }


        //排序
        builder.append(" ORDER BY stick_date DESC,CASE state WHEN 5 THEN 0 END DESC,id DESC");
        //分页
        if(currentPage>0&&size!=50){
            // Paging applies only when currentPage is positive and size is not 50. Page 3 with
            // size 20 adds "LIMIT 20 offset 40", while size 50 or page 0 returns every matching
            // row.
            builder.append(" LIMIT "+size)
                    .append(" offset "+size*(currentPage-1));
        }

        // The ORDER BY puts the newest pin time first. Among equal pin times, state 5 rows come
        // first: the CASE gives 0 for state 5 and NULL otherwise, and SQLite sorts NULL last in
        // DESC. Remaining ties are ordered by id, newest first.
        return  builder.toString();
    }



    /**
     * Counts tasks for a '|'-separated state list. "-1" counts every row, and "5|6" builds "WHERE
     * state = 5 OR state = 6".
     */
    public int getTaskCountByState(String state) {
        Log.d(TAG, "getTaskCountByState() called with: state = [" + state + "]");
        StringBuilder builder = new StringBuilder("SELECT COUNT(*) FROM task");

        if (!"-1".equals(state)) {
            String[] stateList = state.split("[|]");
            builder.append(" WHERE ");
            if (stateList.length > 1) {
                for (int index = 0; index < stateList.length; index++) {
                    builder.append("state").append(" = ").append(stateList[index]);
                    if (index < stateList.length - 1) {
                        builder.append(" OR ");
                    }
                }
            } else if (stateList.length == 1) {
                builder.append("state").append(" = ").append(stateList[0]);
            }
        }
        return mTaskDatabase.getTaskDao().getTaskCountByState(new SimpleSQLiteQuery(builder.toString()));
    }

    /**
     * Fills the home-screen counters from the local table. A null argument gets a new HomeCount;
     * otherwise the caller's object is updated in place and returned. The unfinished counter
     * covers states 8 and 9 together, and each other counter covers one state.
     */
    public HomeCount getTaskCountByState(HomeCount homeCount) {
        if (homeCount == null) {
            homeCount = new HomeCount();
        }
        com.jalvilio.wkApp.data.room.dao.TaskDao taskDao = mTaskDatabase.getTaskDao();
        int all = taskDao.getTaskAllCount();
        int treating = taskDao.getTaskCountByState(new int[]{Integer.parseInt("5")});
        int finished = taskDao.getTaskCountByState(new int[]{Integer.parseInt("16")});
        int submitAudit = taskDao.getTaskCountByState(new int[]{Integer.parseInt("6")});
        int returnVisit = taskDao.getTaskCountByState(new int[]{Integer.parseInt("15")});

        int unfinished = taskDao.getTaskCountByState(Integer.parseInt("8"), Integer.parseInt("9"));

        homeCount.setTaskAll(all);
        homeCount.setTaskTreat(treating);
        homeCount.setTaskFinish(finished);
        homeCount.setTaskExamine(submitAudit);
        homeCount.setTaskReturn(returnVisit);
        homeCount.setTaskUnFinish(unfinished);

        return homeCount;
    }

    public Task getTaskById(int id) {

        // insertByNoRepeat treats a null result as "not stored locally".
        return mTaskDatabase.getTaskDao().getTaskById(id);
    }


    /**
     * 用于批量插入或更新，id为负的任务从本地删除
     * @param list task数据
     */
    public void insertByNoRepeat(List<Task> list) {
        // The sign of each id picks the action. For example, -12 deletes local record 12 if it
        // exists, while 12 inserts the row after copying the pin time and task flag from an
        // existing record 12, so a server refresh keeps local marks.
        for (int i=0;i<list.size();i++) {
            Task task = list.get(i);
            int id = task.getId();
            int recordId = Math.abs(id);
            // 先查找是否已存在,把该任务状态修改过的数据的星标，置顶等标志换上去
            Task oldTask = getTaskById(recordId);
            if (id < 0) {
                // id为负表示该任务需删除
                if (oldTask != null) {
                    mTaskDatabase.getTaskDao().deleteTaskById2(recordId);
                }
            } else {
                if (oldTask == null) {
                    // A task not stored yet gets its pin time back from the preferences; for
                    // example, the entry "1000-12" gives stickDate 1000. The dash in the suffix
                    // stops id 12 from matching "…-112". Only the first match is used, and a time
                    // of 0 or less is ignored.
                    Set<String> stick = sharedPreferences.getStringSet("stick", new TreeSet<String>());
                    for (String s : stick) {
                        if (s.endsWith("-" + id)) {
                            long l = Long.parseLong(s.split("-")[0]);
                            if (l > 0) {
                                task.setStickDate(l);
                            }
                            break;
                        }
                    }
                } else {
                    long stickDate = oldTask.getStickDate();
                    String signalTag = oldTask.getTaskFlag();
                    task.setStickDate(stickDate);
                    task.setTaskFlag(signalTag);
                }
                mTaskDatabase.getTaskDao().insertTask(task);
            }
        }
    }


    /**
     * 将已完成任务写入DB,存储信息为完成任务数据
     * @param task 完成任务
     * @return true表示写入成功，false表示没成功
     */
    public boolean updateFinish(FinishTask task) {
        // Finishing a task removes every pin entry for its id, so it is not re-pinned if it
        // arrives again. A new TreeSet is written back because SharedPreferences requires the set
        // from getStringSet to stay unmodified.
        Set<String> str = sharedPreferences.getStringSet("stick", new TreeSet<String>());
        Set<String> set = new TreeSet<>();
        for (String s : str) {
            if (!s.endsWith("-" + task.getId())) {
                set.add(s);
            }
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putStringSet("stick", set);
        edit.apply();
        long aLong = mTaskDatabase.getFinishTaskDao().insertFinishTask(task);
        // The insert returns the new row id, so any positive id counts as success.
        return aLong > 0;
    }


    public List<FinishTask> getFinishTaskList() {
        return mTaskDatabase.getFinishTaskDao().getFinishTaskList();
    }

    /**
     * 根据id获得任务单条数据
     * @param taskid 任务id
     * @return FinishTask实体
     */
    public FinishTask getFinishTaskById(int taskid) {
        return mTaskDatabase.getFinishTaskDao().getFinishTaskById(taskid);
    }


    /**
     * 根据id删除完结任务
     */
    public void deleteFinishByID(final int id) {
        // The delete runs on a new thread and this method returns at once, so a read made right
        // after may still see the row.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mTaskDatabase.getFinishTaskDao().deleteFinishTaskById(id);
            }
        }).start();

    }



    /**
     * 保存任务单到本地数据库
     * @param task 任务单
     * @return 保存结果
     */
    public VerificationModel saveTaskDetailToLocal(Task task) {
        VerificationModel model = new VerificationModel();
        // updateTask returns the number of rows changed. 0 means no local row shares this task's
        // primary key, and that is reported as ret "1".
        int updateTask = mTaskDatabase.getTaskDao().updateTask(task);
        if (updateTask > 0) {
            model.setRet("0");
            model.setMsg("成功保存到本地");
        } else {
            model.setRet("1");
            model.setMsg("保存失败");
        }
        return model;
    }

    /**
     * 更新
     * @param task 任务单，为null时不处理
     */
    public void updateTask(Task task) {
        // A null task is ignored without any signal to the caller.
        if (task == null){
            return;
        }
        mTaskDatabase.getTaskDao().updateTask(task);
    }



    /** 获取本地数据库中待同步的数据 */
    public List<Task> getTaskToBeSync() {
        return mTaskDatabase.getTaskDao().getTaskListByToBeSync();
    }


    /**
     * Only Room task rows are cleared. The "stick" set in preferences survives, which lets
     * insertByNoRepeat restore pin times to reloaded tasks.
     */
    public void deleteAllTask() {
        mTaskDatabase.getTaskDao().deleteAllTask();
    }

    public void deleteAllFinish() {
        mTaskDatabase.getFinishTaskDao().deleteAllFinish();
    }

    /**
     * 将是否可编辑本地保存
     */
    public void delEditFlagLocal(Task task) {
        // needSync is set to 0 on the passed object itself, so the caller's task changes too
        // before it is written.
        task.setNeedSync(0);
        mTaskDatabase.getTaskDao().updateTask(task);
    }



    /** 设置任务已被查看的标识 */
    public void setIsViewed(int taskid) {
        mTaskDatabase.getTaskDao().updateTaskReceive(taskid, true);
    }

    /** 设置任务简洁描述 */
    public void setTaskFlag(final int id, final String flag) {
        // Like deleteFinishByID, this runs on its own thread, and the caller is not told when it
        // finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mTaskDatabase.getTaskDao().setTaskFlag(id, flag);
            }
        }).start();

    }





    /**
     * 将任务加入星标，置顶,或去除星标
     * @param taskId 任务id
     * @param isSticked true表示加星标，置顶，false表示去除置顶
     */
    public boolean stickTask(int taskId, boolean isSticked) {
        // The stored set is copied before editing, because SharedPreferences requires the returned
        // set to stay unmodified. Pinning adds "<now>-<taskId>". Unpinning removes every entry
        // ending in "-<taskId>", looping over a copy so the removals do not disturb the iteration.
        Set<String> set = new TreeSet<>(sharedPreferences.getStringSet("stick", new TreeSet<String>()));
        if (isSticked) {
            set.add(System.currentTimeMillis() + "-" + taskId);
        } else {
            for (String s : new TreeSet<>(set)) {
                if (s.endsWith("-" + taskId)) {
                    set.remove(s);
                }
            }
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putStringSet("stick", set);
        edit.apply();
        // stick_date becomes the current time when pinned and 0 when unpinned, which is what the
        // ORDER BY in createQuerySQL sorts on. The result is true only if a row with taskId was
        // updated, but the preference change is applied either way.
        int stick = mTaskDatabase.getTaskDao().stickTask(taskId, isSticked ? System.currentTimeMillis() : 0);
        return stick > 0;
    }


    /**
     * 插入一条任务记录
     */
    public void insertTask(Task task) {
        mTaskDatabase.getTaskDao().insertTask(task);
    }




}
