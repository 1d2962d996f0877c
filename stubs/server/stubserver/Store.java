// Stand-in for the app's REST server, which cannot be had here: the state it keeps in memory.
package stubserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Users, groups, records, and the devices in the field with their messages. The devices, messages,
 * questions, ads and maintenance conditions are seeded from data.json. Field names of Device and
 * Msg are the JSON keys the app's ReceiveDevice and MsgReceiveModel read.
 */
class Store {

    /** A device in the field. The bind fields are empty until a user binds it. */
    static class Device {
        int id;
        String no;
        int type;
        String name;
        double positionX, positionY;
        String position;
        int electricity, temperature;
        float pressure;
        int activeState, temperatureFlag, pressureFlag;
        String iccid, imsi, deliveryTime;
        String lastMaintainDate, maintainCompany, maintainPerson, maintainPhone;
        // Set by bind
        String area, inputPosition;
        Double inputPositionX, inputPositionY;
        Integer operators;
        String createTime;
        // Filled when answering
        String ownerName, typeStr, operatorStr;
        transient String ownerPhone;
    }

    /** An alarm message of a device, or a notice to everybody when no is null. */
    static class Msg {
        int id;
        String no;
        String deviceName;
        int messageType;
        String messageDesc, content, createTime;
    }

    static class User {
        int id;
        String userPhone, userName;
        int sex;
        long birthDate;
        String profilePicture, password;
        String contactsOnePhone, contactsTwoPhone, contactsThreePhone;
        int isShare;
        Set<Integer> deletedMsgs = new HashSet<>();
    }

    /** Type 0: a group of the owner's devices, may have a parent. Type 1: a share group. */
    static class Group {
        int id;
        String name;
        int type;
        String ownerPhone;
        int parentId;
        List<Integer> deviceIds = new ArrayList<>();
        /** phone -> power, 0 is the admin */
        Map<String, Integer> members = new LinkedHashMap<>();
        /** emergency contacts: id -> phone */
        Map<Integer, String> contacts = new LinkedHashMap<>();
    }

    static class Question {
        int id;
        String question, solution;
    }

    static class Ad {
        String picture, url;
    }

    static class Condition {
        int id;
        String name, kind;
        int value;
    }

    static class Seed {
        List<Condition> conditions;
        List<Device> devices;
        List<Msg> messages;
        List<Question> questions;
        List<Ad> ads;
    }

    final Seed seed;
    final Map<Integer, Device> devices = new LinkedHashMap<>();
    final List<Msg> messages;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    int nextUserId = 1;
    int nextGroupId = 1;
    int nextContactId = 1;

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read stubserver/data.json", e);
        }
        for (Device d : seed.devices) {
            devices.put(d.id, d);
        }
        messages = new ArrayList<>(seed.messages);
    }

    int condition(String kind) {
        for (Condition c : seed.conditions) {
            if (c.kind.equals(kind)) return c.value;
        }
        throw new IllegalStateException("no condition " + kind);
    }

    Device byNo(String no) {
        for (Device d : devices.values()) {
            if (d.no.equals(no)) return d;
        }
        return null;
    }

    User userById(int id) {
        for (User u : users.values()) {
            if (u.id == id) return u;
        }
        return null;
    }

    List<Device> own(String phone) {
        return devices.values().stream().filter(d -> phone.equals(d.ownerPhone)).collect(Collectors.toList());
    }

    List<Group> shareGroupsOf(String phone) {
        return groups.values().stream().filter(g -> g.type == 1 && g.members.containsKey(phone)).collect(Collectors.toList());
    }

    /** Devices in the share groups the user belongs to, the user's own ones included. */
    Set<Integer> sharedIds(String phone) {
        Set<Integer> ids = new HashSet<>();
        for (Group g : shareGroupsOf(phone)) ids.addAll(g.deviceIds);
        return ids;
    }

    /** The user's own devices plus those shared with the user, in id order. */
    List<Device> visible(String phone) {
        Set<Integer> shared = sharedIds(phone);
        return devices.values().stream().filter(d -> phone.equals(d.ownerPhone) || shared.contains(d.id))
                .collect(Collectors.toList());
    }

    /** The user's group of type 0 holding the device, or null. */
    Group groupOf(int deviceId) {
        for (Group g : groups.values()) {
            if (g.type == 0 && g.deviceIds.contains(deviceId)) return g;
        }
        return null;
    }

    List<Group> childGroups(String phone, int parentId) {
        return groups.values().stream().filter(g -> g.type == 0 && g.ownerPhone.equals(phone) && g.parentId == parentId)
                .collect(Collectors.toList());
    }

    /** Removes the group and, for type 0, its sub-groups; their devices become ungrouped. */
    void removeGroup(Group g) {
        groups.remove(g.id);
        if (g.type == 0) {
            for (Group child : childGroups(g.ownerPhone, g.id)) removeGroup(child);
        }
    }

    /** Takes the member out of the share group, with the devices the member brought in. */
    void removeMember(Group g, String phone) {
        g.members.remove(phone);
        g.deviceIds.removeIf(id -> phone.equals(devices.get(id).ownerPhone));
    }
}
