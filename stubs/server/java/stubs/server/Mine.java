package stubs.server;

import com.google.gson.JsonObject;

/**
 * The stand-in's Mine tab endpoints: buying VIP with beans and claiming the help tickets it brings, with the price
 * and tickets in standin/mine.json. A VIP user has role_type 1; its vip_receive_ticket is 0 until it claims, then
 * the tickets claimed. The new version's package for UpdateDialog is the file standin/files/xdmall-1.0.0.apk.
 */
final class Mine {

    private final StandIn standIn;
    private final JsonObject vip;

    private Mine(StandIn standIn) {
        this.standIn = standIn;
        vip = StandIn.seed("mine.json").getAsJsonObject("vip");
    }

    static void register(StandIn standIn) {
        Mine endpoints = new Mine(standIn);
        standIn.endpoint("/vip.order.create", endpoints::vipOrderCreate);
        standIn.endpoint("/vip.ticket.receive", endpoints::vipTicketReceive);
    }

    /** Buys VIP with the payment password: takes the price in beans and leaves the tickets to claim. */
    Object vipOrderCreate(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        if (user.get("role_type").getAsInt() == 1) {
            throw new StandIn.Refusal(1, "You are a VIP already");
        }
        Accounts.checkPayPassword(user, call.param("password"));
        standIn.change(user, "advance", -vip.get("price").getAsDouble(), "vip", "VIP membership");
        user.addProperty("role_type", 1);
        user.addProperty("vip_receive_ticket", 0);
        return null;
    }

    /** Gives a VIP user its help tickets, once. */
    Object vipTicketReceive(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        if (user.get("role_type").getAsInt() != 1) {
            throw new StandIn.Refusal(1, "Only VIP members can claim help tickets");
        }
        if (user.get("vip_receive_ticket").getAsInt() > 0) {
            throw new StandIn.Refusal(1, "Help tickets already claimed");
        }
        int tickets = vip.get("tickets").getAsInt();
        standIn.change(user, "ticket", tickets, "vip_receive", "VIP help tickets");
        user.addProperty("vip_receive_ticket", tickets);
        return null;
    }
}
