/*
 * Keeps the confirmed machine selection in a process-wide singleton so it outlives the list
 * screen; the screen copies it in through restore and writes it back through refreshCheckMachine.
 * Both collections stay null until clear() creates them, so clear() has to run before the other
 * methods.
 */
package net.lanroto.app.store.ad.machine;

import android.text.TextUtils;
import android.util.LongSparseArray;

import company.business.api.ad.machine.bean.AdMachine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @description 选择广告机
 */
@Deprecated
public class CheckMachineHelper {

    public static volatile CheckMachineHelper instance;

    /**
     * Double-checked locking on the volatile field creates one instance even with concurrent first
     * calls.
     */
    public static CheckMachineHelper getInstance() {
        if (instance == null) {
            synchronized (CheckMachineHelper.class) {
                if (instance == null) {
                    instance = new CheckMachineHelper();
                }
            }
        }
        return instance;
    }

    public List<AdMachine> adMachineList;
    public Set<Long> checkedIds;

    public void clear() {
        checkedIds = new HashSet<>();
        adMachineList = new ArrayList<>();
    }

    public String checkMachineIds() {
        // Ids are joined by commas, so {3, 8} gives "3,8" or "8,3", since HashSet order is not
        // fixed.
        return TextUtils.join(",", checkedIds);
    }

    public boolean notEmpty() {
        return !checkedIds.isEmpty();
    }

    public int getMachineCount() {
        return checkedIds.size();
    }

    public void restore(Set<Long> ids, LongSparseArray<AdMachine> machineHashMap) {
        // Adds into the caller's collections without clearing them, so the caller passes fresh
        // ones.
        ids.addAll(checkedIds);
        for (AdMachine machine : adMachineList) {
            machineHashMap.put(machine.getId(), machine);
        }
    }

    public void refreshCheckMachine(Set<Long> ids, List<AdMachine> machines) {
        // Contents are copied rather than references kept, so later edits to the caller's set do
        // not reach this one.
        checkedIds.clear();
        checkedIds.addAll(ids);
        adMachineList.clear();
        adMachineList.addAll(machines);
    }

    public List<AdMachine> getMachineList() {
        return adMachineList;
    }

    public void removeItem(AdMachine deleteMachine) {
        if (deleteMachine != null) {
            // Only the id is dropped; adMachineList still holds the machine.
            checkedIds.remove(deleteMachine.getId());
        }
    }
}
