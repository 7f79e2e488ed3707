package app.effects

// A row-major float tensor for the on-device model operators: size is the product of the shape.
class Tensor(var shape: IntArray) {
    var size: Int = ModelUtils.sizeOf(shape)
    var data: FloatArray = FloatArray(size)
}
