// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// the style expressions the app builds, kept as a small tree. toString gives the expression's JSON
// form; evaluate(feature) works them out for one feature (a colour stays the string it was).
package com.mapbox.mapboxsdk.style.expressions;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;
import java.util.Objects;

public class Expression {

    private final String operator;
    private final Object[] arguments;

    private Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression get(String key) { return new Expression("get", key); }

    public static Expression literal(boolean value) { return new Expression("literal", value); }

    public static Expression eq(Expression compareOne, Expression compareTwo) {
        return new Expression("==", compareOne, compareTwo);
    }

    public static Expression toColor(Expression input) { return new Expression("to-color", input); }

    /** The value for one feature: Boolean, Double, String or null (a missing property, say). */
    public Object evaluate(Feature feature) {
        switch (operator) {
            case "get": {
                JsonObject properties = feature.properties();
                JsonElement value = properties == null ? null : properties.get((String) arguments[0]);
                if (value == null || !value.isJsonPrimitive()) return null;
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                return primitive.isBoolean() ? (Object) primitive.getAsBoolean()
                        : primitive.isNumber() ? (Object) primitive.getAsDouble() : primitive.getAsString();
            }
            case "==": {
                Object a = valueOf(arguments[0], feature), b = valueOf(arguments[1], feature);
                if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
                return Objects.equals(a, b);
            }
            case "to-color":
                return valueOf(arguments[0], feature);
            default:
                return arguments[0];
        }
    }

    private static Object valueOf(Object argument, Feature feature) {
        return argument instanceof Expression ? ((Expression) argument).evaluate(feature) : argument;
    }

    @Override
    public String toString() {
        if (operator.equals("literal")) return String.valueOf(arguments[0]);
        StringBuilder json = new StringBuilder("[\"").append(operator).append('"');
        for (Object argument : arguments) {
            json.append(", ").append(argument instanceof String ? "\"" + argument + "\"" : argument);
        }
        return json.append(']').toString();
    }
}
