/*
 * Keeps one process-wide list of live activities so code can finish them in bulk, test whether one
 * of a class is open, or launch a new one from a stored context. Entries enter and leave the list
 * only through addActivity, removeActivity and logoutActivity. The finishing methods call finish
 * but leave entries in place, so an entry stays until removeActivity or logoutActivity drops it.
 * init must run before startActivity, which otherwise does nothing.
 */
package com.sylatro.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ActivityManagers
{
    
    private static ActivityManagers instance;
    
    private final List<Activity> activities = new ArrayList<Activity>();
    
    private Context context;
    
    /**
     * @return 单例
     */
    public static ActivityManagers getInstance()
    {
        // Created lazily on the first call; later calls return the same object.
        if (null == instance)
        {
            instance = new ActivityManagers();
        }
        return instance;
    }
    
    /**
     * 添加Activity到容器中
     */
    public void addActivity(Activity activity)
    {
        // Insertion order is kept, and adding the same activity twice lists it twice; remove then
        // drops only the first match.
        activities.add(activity);
    }
    
    /**
     * 移除Activity
     */
    public void removeActivity(Activity activity)
    {
        activities.remove(activity);
    }
    
    public void init(Context context)
    {
        this.context = context;
    }
    
    /**
     * 应用关闭前的清理.
     */
    public void logoutActivity()
    {
        for (Activity activity : activities)
        {
            activity.finish();
        }
        // Clearing after the loop, not inside it, avoids changing the list while it is being
        // iterated.
        activities.clear();
    }
    
    // 关闭指定的Activity（若尚未关闭）
    public void finishActivity(Activity activity)
    {
        // Null and already-finishing activities are skipped, so repeated calls do nothing extra.
        if (null != activity && !activity.isFinishing())
        {
            activity.finish();
        }
    }
    
    public boolean isContainsActivity(Class<?> cls)
    {
        boolean contain = false;
        for (Activity activity : activities)
        {
            // Exact class match: a subclass of cls does not count.
            if (activity.getClass().equals(cls))
            {
                contain = true;
                break;
            }
        }
        return contain;
    }
    
    public void removeElseSelf(Class<?> cls)
    {
        for (Activity activity : activities)
        {
            // Every activity whose exact class differs from cls is finished, but all stay in the
            // list.
            if (!activity.getClass().equals(cls))
            {
                finishActivity(activity);
            }
        }
    }
    
    public void finishActivityByClass(Class<?> cls)
    {
        for (Activity activity : activities)
        {
            // Only the first activity of that class is finished, even if several are listed.
            if (activity.getClass().equals(cls))
            {
                finishActivity(activity);
                break;
            }
        }
    }
    
    public void startActivity(Class<?> cls)
    {
        if (null != context)
        {
            Intent intent = new Intent();
            intent.setClass(context, cls);
            // Needed because the stored context may not be an Activity, and starting an activity
            // from such a context without a new task throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
    
    public void toInviteHome(Class<?> cls, Class<?> homeCls)
    {
        for (Activity activity : activities)
        {
            // Keeps the activities of exactly these two classes and finishes the rest, again
            // leaving them listed.
            if (!activity.getClass().equals(cls) && !activity.getClass().equals(homeCls))
            {
                finishActivity(activity);
            }
        }
    }
}
