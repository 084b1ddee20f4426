/*
 * Identifies a bank from a card number or a bank code, using a JSON asset that Gson parses into
 * BankCheckMode entries. Every lookup rereads and reparses the asset, scans entries in file order
 * and returns the first match or null. The card lookup tries each entry's regex patterns and
 * records the matched card type on the returned entry.
 */
package com.wellerio.core.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.wellerio.core.mode.BankCheckMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class BankCheckUtil {
    public static BankCheckMode findBankByCardNumber(Context context, String cardNumber) {
        // Numbers under 12 characters return null before the asset is read.
        if (cardNumber.length() < 12) {
            return null;
        }
        String json = readBankCheckJson(context);
        Gson gson = new Gson();
        // Builds ArrayList<BankCheckMode> as a runtime type so Gson yields typed elements rather
        // than maps.
        Type type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, BankCheckMode.class);
        List<BankCheckMode> bankList = gson.fromJson(json, type);
        for (BankCheckMode bankCheckMode : bankList) {
            List<BankCheckMode.PatternsDTO> patterns = bankCheckMode.getPatterns();
            for (BankCheckMode.PatternsDTO patternsDTO : patterns) {
                // Pattern.matches must match the whole card number, so each regex has to cover its
                // full length.
                if (Pattern.matches(patternsDTO.getReg(), cardNumber)) {
                    // The entry comes from this call's own parse, so the card type set here does
                    // not carry over to later calls.
                    bankCheckMode.setCardType(patternsDTO.getCardType());
                    return bankCheckMode;
                }
            }
        }
        return null;
    }

    public static BankCheckMode findBankByCode(Context context, String bankCode) {
        String json = readBankCheckJson(context);
        Gson gson = new Gson();
        Type type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, BankCheckMode.class);
        List<BankCheckMode> bankList = gson.fromJson(json, type);
        for (BankCheckMode bankCheckMode : bankList) {
            // Calls equals on the argument, so a null bankCode throws, while entries without a
            // code never match.
            if (bankCode.equals(bankCheckMode.getBankCode())) {
                return bankCheckMode;
            }
        }
        return null;
    }

    public static String readBankCheckJson(Context context) {
        return readAssetText(context, "bank_check.txt");
    }

    public static String readAssetText(Context context, String fileName) {
        String result = "";
        try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = null;
            while ((line = bufReader.readLine()) != null) result += line;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return result;
    }
}
